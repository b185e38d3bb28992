/*
 * Converts one LiveData value into a display or flag value, with the conversion chosen by the
 * integer index fixed at construction. Each shared constant fixes one index, so one class serves
 * booking, payment, profile and flow-state fields. apply switches on the index and casts its input
 * to the type that branch expects. Several branches also read global state: AppConfig's surge,
 * PaymentStore's current offer, the App instance's strings and colors, and the auth session. Many
 * branches accept a null input and fall back to an empty string, false, 8 or null.
 */
package app.ride.pickup;

import android.app.Application;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import fentetix.CustomArea;
import fentetix.Driver;
import fentetix.InfoMessage;
import fentetix.MicroVehicle;
import fentetix.FentetixBooking;
import fentetix.FentetixSummary;
import fentetix.SurgeDialogInfo;
import fentetix.UserProfile;

import kotlin.collections.EmptyList;

import app.booking3.Booking;
import app.booking3.FleetOffer;
import app.booking3.Vehicle;
import app.booking3.VehicleNote;
import app.booking3.XSell;

import expense.business.CostCenter;
import expense.business.FailedPayment;
import expense.business.PaymentMethod;
import expense.business.Surge;

import app.booking.state.AppConfig;
import app.booking.state.PaymentStore;

import h1.Intrinsics;

import app.payment.AuthProvider;

import app.flow.FlowState;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/* Value mappings for LiveData transformations; the index selects the mapping. */
public final class RideFieldMapper implements o.Function {
    /**
     * Constants are declared out of index order, and only the number passed in decides which
     * branch runs.
     */
    public static final RideFieldMapper FIRST_ITEM = new RideFieldMapper(12);
    public static final RideFieldMapper IS_PREAUTH = new RideFieldMapper(23);
    public static final RideFieldMapper THIRD_ITEM = new RideFieldMapper(13);
    public static final RideFieldMapper NOT_BLANK = new RideFieldMapper(10);
    public static final RideFieldMapper TITLE_TEXT = new RideFieldMapper(20);
    public static final RideFieldMapper NO_CUSTOM_AREA = new RideFieldMapper(0);
    public static final RideFieldMapper LABEL_TEXT = new RideFieldMapper(22);
    public static final RideFieldMapper NULL_VISIBILITY = new RideFieldMapper(25);
    public static final RideFieldMapper RATING_ICON = new RideFieldMapper(19);
    public static final RideFieldMapper SERVICE_NAME = new RideFieldMapper(26);
    public static final RideFieldMapper NEGATE = new RideFieldMapper(2);
    public static final RideFieldMapper RATING_VISIBILITY = new RideFieldMapper(18);
    public static final RideFieldMapper VEHICLE_NAME = new RideFieldMapper(28);
    public static final RideFieldMapper BACKGROUND_RES = new RideFieldMapper(27);
    public static final RideFieldMapper FIRST_FIVE = new RideFieldMapper(1);
    public static final RideFieldMapper IS_CRYPTO = new RideFieldMapper(6);
    public static final RideFieldMapper IS_DIFFERENT_ID = new RideFieldMapper(14);
    public static final RideFieldMapper PRICE_COLOR = new RideFieldMapper(5);
    public static final RideFieldMapper CARD_VISIBILITY = new RideFieldMapper(24);
    public static final RideFieldMapper NOTE_TEXT = new RideFieldMapper(7);
    public static final RideFieldMapper SURGE_DESCRIPTION = new RideFieldMapper(4);
    public static final RideFieldMapper DESCRIPTION_TEXT = new RideFieldMapper(8);
    public static final RideFieldMapper IS_CASH = new RideFieldMapper(3);
    public static final RideFieldMapper SUBTITLE = new RideFieldMapper(21);
    public static final RideFieldMapper IS_CANCELED = new RideFieldMapper(16);
    public static final RideFieldMapper DRIVER_NAME = new RideFieldMapper(15);
    public static final RideFieldMapper USER_NAME = new RideFieldMapper(9);
    public static final RideFieldMapper TIME_TEXT = new RideFieldMapper(17);
    public static final RideFieldMapper FAILED_PAYMENT_MESSAGE = new RideFieldMapper(11);
    /**
     * IS_PREAUTH (a method's availability) and CARD_VISIBILITY (the unavailable-card note's
     * visibility) under the names the payment row's view model maps by.
     */
    public static final RideFieldMapper FLAG = IS_PREAUTH;
    public static final RideFieldMapper COUNT = CARD_VISIBILITY;
    /** SUBTITLE (a booking's rating) under the name the hail history maps its rating through. */
    public static final RideFieldMapper RATING_VALUE = SUBTITLE;
    /** RATING_VISIBILITY under the name the rental history maps its rating row through. */
    public static final RideFieldMapper DURATION_VALUE = RATING_VISIBILITY;
    /**
     * Selects the branch in apply. Values 0 to 27 have their own case, and any other value,
     * including 28 for VEHICLE_NAME, takes the default branch.
     */
    public final int index;

    public RideFieldMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                // True when no custom area is set.
                return Boolean.valueOf(((CustomArea) obj) == null);
            case 1:
                List list = (List) obj;
                List firstFive = null;
                if (list != null && !list.isEmpty()) {
                    int size = list.size();
                    // Caps the list at five items as a view of the input, not a copy: size 3 gives
                    // subList(0, 3) and size 8 gives subList(0, 5). A null or empty list maps to
                    // EmptyList.
                    firstFive = list.subList(0, 5 > size ? size : 5);
                }
                return firstFive == null ? EmptyList.INSTANCE : firstFive;
            case 2:
                // Plain negation, which needs a non-null Boolean to unbox.
                return !(Boolean) obj;
            case 3:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                return Boolean.valueOf((paymentMethod != null ? paymentMethod.getType() : null) == PaymentMethod.Type.Cash);
            case 4:
                PaymentMethod surgePaymentMethod = (PaymentMethod) obj;
                AppConfig appConfig = AppConfig.INSTANCE;
                // A non-blank surge dialog description takes precedence over the built-in
                // messages.
                Surge surge = (Surge) AppConfig.surge.getValue();
                if (surge != null) {
                    SurgeDialogInfo dialogInfo = surge.getDialogInfo();
                    if (dialogInfo != null) {
                        String description = dialogInfo.getDescription();
                        if (description != null && !StringsKt.isBlank(description)) {
                            return description;
                        }
                    }
                }
                PaymentMethod.PaymentMethodType paymentType = surgePaymentMethod != null ? surgePaymentMethod.getType() : null;
                // A missing method or type counts as cash, so a null method yields the cash
                // variant of the surge message.
                int surgeMessageRes = (paymentType == null ? PaymentMethod.Type.Cash : paymentType) == PaymentMethod.Type.Cash
                        ? R.string.message_surge_description_cash
                        : R.string.message_surge_description;
                return App.getInstance().getString(surgeMessageRes);
            case 5:
                Long amount = (Long) obj;
                Application application = App.getInstance();
                // Positive amounts use the main text color, while zero and negatives use red: 150
                // gives main and 0 gives red.
                return application.getColor(amount.longValue() > 0L ? R.color.colorTextMain : R.color.colorRed);
            case 6:
                PaymentMethod paymentMethod2 = (PaymentMethod) obj;
                return Boolean.valueOf((paymentMethod2 != null ? paymentMethod2.getType() : null) == PaymentMethod.Type.Crypto);
            case 7:
                Vehicle vehicle = (Vehicle) obj;
                String noteText = "";
                if (vehicle != null) {
                    VehicleNote note = vehicle.getNote();
                    if (note != null) {
                        String text = note.getText();
                        if (text != null) {
                            noteText = text;
                        }
                    }
                }
                return noteText;
            case 8:
                InfoMessage infoMessage = (InfoMessage) obj;
                String infoText = infoMessage != null ? infoMessage.getText() : null;
                return infoText != null ? infoText : "";
            case 9:
                UserProfile userProfile = (UserProfile) obj;
                StringBuilder sb = new StringBuilder();
                String firstName = userProfile.getFirstName();
                sb.append(firstName == null ? "" : firstName).append(' ');
                String lastName = userProfile.getLastName();
                // Joins first and last name with a space and turns null parts into empty text, so
                // a first name alone yields that name followed by a space.
                String fullName = sb.append(lastName == null ? "" : lastName).toString();
                String loginLabel = App.getInstance().getString(R.string.label_login);
                // A name of only spaces counts as missing. Sessions that are not normal then get
                // the login label, and normal sessions get an empty string.
                if (!StringsKt.isBlank(fullName)) {
                    return fullName;
                }
                if (!AuthProvider.INSTANCE.isNormalSession()) {
                    return loginLabel;
                }
                return "";
            case 10:
                // True for text with at least one non-whitespace character.
                return Boolean.valueOf(!StringsKt.isBlank((String) obj));
            case 11:
                FailedPayment failedPayment = (FailedPayment) obj;
                boolean hasDestination = false;
                if (failedPayment != null) {
                    String destination = failedPayment.getDestination();
                    if (destination != null) {
                        hasDestination = !StringsKt.isBlank(destination);
                    }
                }
                // The destination message needs a non-blank destination and takes the destination
                // and time as two format arguments. The plain message gets only the time.
                int messageRes = hasDestination ? R.string.message_failed_payment_ride_destination : R.string.message_failed_payment_ride;
                long paidTs = failedPayment != null ? failedPayment.getPaidTs() : 0L;
                // A missing payment gives timestamp 0, which is formatted as the epoch instant in
                // the device's time zone.
                String format = new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format(new Date(paidTs));
                if (hasDestination) {
                    Application context = App.getInstance();
                    Object[] objArr = new Object[2];
                    String destinationText = "";
                    if (failedPayment != null) {
                        String destination2 = failedPayment.getDestination();
                        if (destination2 != null) {
                            destinationText = destination2;
                        }
                    }
                    objArr[0] = destinationText;
                    objArr[1] = format;
                    return context.getString(messageRes, objArr);
                }
                String string3 = App.getInstance().getString(messageRes);
                return String.format(string3, Arrays.copyOf(new Object[]{format}, 1));
            case 12:
                List list2 = (List) obj;
                // Reads position 0, so the list must hold at least one element. A null list gives
                // an empty string.
                String str3 = list2 != null ? (String) list2.get(0) : null;
                return str3 != null ? str3 : "";
            case 13:
                List list3 = (List) obj;
                // Reads position 2, so the list must hold at least three elements.
                String str4 = list3 != null ? (String) list3.get(2) : null;
                return str4 != null ? str4 : "";
            case 14:
                XSell xSell = (XSell) obj;
                String offerId;
                FleetOffer fleetOffer;
                if (xSell != null && (fleetOffer = xSell.getFleet()) != null) {
                    offerId = fleetOffer.getId();
                } else {
                    offerId = null;
                }
                PaymentStore paymentStore = PaymentStore.INSTANCE;
                FleetOffer currentOffer = (FleetOffer) PaymentStore.paymentOptions.getValue();
                // True when the cross-sell's fleet offer id is not equal, under areEqual, to the
                // id of PaymentStore's current offer.
                return Boolean.valueOf(!Intrinsics.areEqual(offerId, currentOffer != null ? currentOffer.getId() : null));
            case 15:
                FentetixBooking fentetixBooking = (FentetixBooking) obj;
                String driverName = "";
                if (fentetixBooking != null) {
                    FentetixSummary summary = fentetixBooking.getSummary();
                    if (summary != null) {
                        Driver driver = summary.getDriver();
                        if (driver != null) {
                            String name = driver.getName();
                            if (name != null) {
                                driverName = name;
                            }
                        }
                    }
                }
                return driverName;
            case 16:
                FentetixBooking fentetixBooking2 = (FentetixBooking) obj;
                // A null booking counts as not canceled.
                return fentetixBooking2 == null ? Boolean.FALSE
                        : Boolean.valueOf(fentetixBooking2.getStatus2() == FentetixBooking.BookingStatus.Canceled);
            case 17:
                FentetixBooking fentetixBooking3 = (FentetixBooking) obj;
                String str5 = "";
                // An end timestamp of 0 or less means there is no end time and yields an empty
                // string.
                if (fentetixBooking3 != null && fentetixBooking3.getEndedTs() > 0L) {
                    long endedTs = fentetixBooking3.getEndedTs();
                    str5 = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(endedTs));
                }
                return str5;
            case 18:
                FentetixBooking fentetixBooking4 = (FentetixBooking) obj;
                // View visibility: 0 visible, 4 invisible, 8 gone
                int ratingVisibility = 8;
                // A rateable booking shows the rating row even if already rated. Otherwise a
                // nonzero rating keeps its space hidden, and an unrated or null booking removes
                // it.
                if (fentetixBooking4 != null && fentetixBooking4.isCanRate()) {
                    ratingVisibility = 0;
                } else if ((fentetixBooking4 == null ? 0.0f : fentetixBooking4.getRating()) != 0.0f) {
                    ratingVisibility = 4;
                }
                return Integer.valueOf(ratingVisibility);
            case 19:
                FentetixBooking fentetixBooking5 = (FentetixBooking) obj;
                if (fentetixBooking5 == null) {
                    return null;
                }
                // Ratings below 2 get the negative icon, so 1.5 is negative and 2.0 is positive. A
                // null booking yields no icon at all.
                return Integer.valueOf(fentetixBooking5.getRating() < 2.0f ? R.drawable.ic_rating_negative : R.drawable.ic_rating_positive);
            case 20:
                String bookingTitle = ((Booking) obj).getTitle();
                return bookingTitle != null ? bookingTitle : "";
            case 21:
                // Returns the booking's rating as given, with no null fallback.
                return ((Booking) obj).getRating();
            case 22:
                CostCenter costCenter = (CostCenter) obj;
                String costCenterName = costCenter != null ? costCenter.getName() : null;
                return costCenterName != null ? costCenterName : "";
            case 23:
                PaymentMethod paymentMethod3 = (PaymentMethod) obj;
                // No method gives null rather than false.
                return paymentMethod3 != null ? Boolean.valueOf(paymentMethod3.isAvailable()) : null;
            case 24:
                PaymentMethod paymentMethod4 = (PaymentMethod) obj;
                // Visible only for a card method that is unavailable, so an unavailable cash
                // method stays gone.
                return paymentMethod4 != null && paymentMethod4.getType() == PaymentMethod.Type.Card && !paymentMethod4.isAvailable() ? 0 : 8;
            case 25:
                // Visible whenever a method is set, whatever its type.
                return (PaymentMethod) obj != null ? 0 : 8;
            case 26:
                FleetOffer fleetOffer2 = (FleetOffer) obj;
                String serviceName = fleetOffer2 != null ? fleetOffer2.getName() : null;
                return serviceName != null ? serviceName : "";
            case 27:
                FlowState flowState = (FlowState) obj;
                // ChooseDestination picks the destination background, and every other state,
                // including null, picks the pickup one.
                return Integer.valueOf(flowState == FlowState.ChooseDestination ? R.drawable.background_destination_info : R.drawable.background_pickup_info);
            default:
                MicroVehicle microVehicle = (MicroVehicle) obj;
                // Serves index 28 and every index outside 0 to 27. A null vehicle gives an empty
                // string.
                return microVehicle != null ? microVehicle.getName() : "";
        }
    }
}
