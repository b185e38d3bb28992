/*
 * Maps one observed value to what a view shows: a label string, a Boolean flag, or an Integer view
 * visibility. One class serves every mapping, and the integer kind fixed at construction selects
 * the branch in apply. The static instances give each mapping a name, and the aliases reuse those
 * same objects under other names. Most branches read only their input, with null along the getter
 * chain turning into a default. The payment-differs branch also reads
 * PaymentStore.currentPaymentMethod, and the labels come from App.getInstance().getString and
 * String.format.
 */
package app.ui.text;

import androidx.arch.core.util.Function;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.booking.state.PaymentStore;
import app.booking3.Booking;
import app.booking3.Driver;
import app.booking3.FareQuote;
import app.booking3.Fares;
import app.booking3.FleetOffer;
import app.booking3.Vehicle;
import app.booking3.XSell;
import expense.business.FailedPayment;
import expense.business.PaymentMethod;
import expense.business.PaymentStatus;
import fentetix.EntrySetView;
import fentetix.InfoMessage;
import fentetix.MicroVehicle;
import fentetix.FentetixBooking;
import fentetix.Place;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Instances hold nothing but the final kind field, so one shared constant can serve any number of
 * observers at once.
 */
public final class DisplayTextMapper implements Function, kotlin.jvm.functions.Function1 {
    /** Lifecycle's Transformations.map takes a Kotlin function; it runs the same branch as apply. */
    @Override
    public Object invoke(Object value) {
        return apply(value);
    }

    /**
     * The number passed here is the case apply switches on, so renumbering a constant or
     * reordering the cases changes which mapping every holder of that constant receives.
     */
    public static final DisplayTextMapper ZERO_CHECK = new DisplayTextMapper(0);
    public static final DisplayTextMapper SWITCH_TO_CARD_LABEL = new DisplayTextMapper(1);
    public static final DisplayTextMapper IS_CASH = new DisplayTextMapper(2);
    public static final DisplayTextMapper DESTINATION_ADDRESS = new DisplayTextMapper(3);
    public static final DisplayTextMapper DESTINATION_TEXT = new DisplayTextMapper(4);
    public static final DisplayTextMapper END_TRIP_LABEL = new DisplayTextMapper(5);
    public static final DisplayTextMapper FARES_VISIBILITY = new DisplayTextMapper(6);
    public static final DisplayTextMapper TITLE_TEXT = new DisplayTextMapper(7);
    public static final DisplayTextMapper PAYMENT_BUTTON_LABEL = new DisplayTextMapper(8);
    public static final DisplayTextMapper ENTRY_VALUE_TEXT = new DisplayTextMapper(9);
    public static final DisplayTextMapper PLEASE_PAY_MESSAGE = new DisplayTextMapper(10);
    public static final DisplayTextMapper ADD_TIP_MESSAGE = new DisplayTextMapper(11);
    public static final DisplayTextMapper SECOND_ITEM_TEXT = new DisplayTextMapper(12);
    public static final DisplayTextMapper IS_PENDING = new DisplayTextMapper(13);
    public static final DisplayTextMapper PAYMENT_DIFFERS = new DisplayTextMapper(14);
    public static final DisplayTextMapper IS_ERROR_STATE = new DisplayTextMapper(15);
    public static final DisplayTextMapper PAYMENT_FAILED_MESSAGE = new DisplayTextMapper(16);
    public static final DisplayTextMapper TIME_LABEL = new DisplayTextMapper(17);
    public static final DisplayTextMapper DISPLAY_NAME_TEXT = new DisplayTextMapper(18);
    public static final DisplayTextMapper RATING_VISIBILITY = new DisplayTextMapper(19);
    public static final DisplayTextMapper BOOKING_DESTINATION_TEXT = new DisplayTextMapper(20);
    public static final DisplayTextMapper IS_ERROR_FLAG = new DisplayTextMapper(21);
    public static final DisplayTextMapper IS_EMPTY = new DisplayTextMapper(22);
    public static final DisplayTextMapper PAYMENT_ICON = new DisplayTextMapper(23);
    public static final DisplayTextMapper ACCEPTS_CARD = new DisplayTextMapper(24);
    public static final DisplayTextMapper ICON_URL_TEXT = new DisplayTextMapper(25);
    public static final DisplayTextMapper BREAKDOWN_DETAILS = new DisplayTextMapper(26);
    public static final DisplayTextMapper NAME_TEXT = new DisplayTextMapper(27);

    /**
     * The same mappings under the names the payment rows and the driver row map by: a method's
     * icon (the crypto row's label), whether the offer accepts card (the methods list), and the
     * fares row's visibility (the driver row's badge).
     */
    public static final DisplayTextMapper LABEL = PAYMENT_ICON;
    public static final DisplayTextMapper CARD_ONLY = ACCEPTS_CARD;
    public static final DisplayTextMapper VISIBILITY_IF_ADDRESS = FARES_VISIBILITY;

    /** SWITCH_TO_CARD_LABEL, the priority dialog's button text, under the name it reads. */
    public static final DisplayTextMapper PAYMENT_BUTTON_TEXT = SWITCH_TO_CARD_LABEL;

    /** IS_CASH under the name the surge dialog's cash switch reads. */
    public static final DisplayTextMapper IS_CASH_CHECKED = IS_CASH;

    /** BOOKING_DESTINATION_TEXT under the name the hail history's status label maps through. */
    public static final DisplayTextMapper ORIGIN_TEXT = BOOKING_DESTINATION_TEXT;

    /** DISPLAY_NAME_TEXT (the payment method's name) under the name the rental history reads. */
    public static final DisplayTextMapper SUMMARY_TEXT = DISPLAY_NAME_TEXT;

    /** RATING_VISIBILITY under the name the rental history's rating row reads. */
    public static final DisplayTextMapper VISIBILITY_FLAG = RATING_VISIBILITY;

    /**
     * Values 0 through 26 have their own case, and any other value, 27 included, falls to the
     * default branch, which casts its input to MicroVehicle.
     */
    public final int kind;

    /**
     * A new instance with an existing kind behaves exactly like the matching constant, since apply
     * depends on nothing else.
     */
    public DisplayTextMapper(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Branches that turn a missing value into empty text return this local, so no call sees
        // text left over from another call.
        String str = "";
        switch (this.kind) {
            case 0: {
                Long l = (Long) obj;
                // A null Long counts as false, so 0L gives true, and 5L or null give false.
                return Boolean.valueOf(l != null && l.longValue() == 0);
            }
            case 1: {
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                // A null method or a method with a null type is treated as Cash and shows the
                // switch-to-card text. Only a non-Cash type, such as Card, shows the
                // priority-booking text.
                PaymentMethod.PaymentMethodType type = paymentMethod != null ? paymentMethod.getType() : null;
                if (type == null) {
                    type = PaymentMethod.PaymentMethodType.Cash;
                }
                int i5 = type == PaymentMethod.PaymentMethodType.Cash
                        ? R.string.label_switch_to_card
                        : R.string.label_activate_priority_booking;
                String string = App.getInstance().getString(i5);
                Intrinsics.checkNotNullExpressionValue(string, "App.instance.getString(id)");
                return string;
            }
            case 2: {
                PaymentMethod paymentMethod2 = (PaymentMethod) obj;
                // Uses the same defaulting as the button text, so a null method reads as cash and
                // yields true.
                PaymentMethod.PaymentMethodType type = paymentMethod2 != null ? paymentMethod2.getType() : null;
                if (type == null) {
                    type = PaymentMethod.PaymentMethodType.Cash;
                }
                return Boolean.valueOf(type == PaymentMethod.PaymentMethodType.Cash);
            }
            case 3: {
                Place place = (Place) obj;
                // A null place gives null rather than a placeholder, unlike the destination-text
                // case below.
                return place != null ? place.getName() : null;
            }
            case 4: {
                String str3;
                Place place2 = (Place) obj;
                // A null place shows the enter-destination prompt, while a place whose name is
                // null still passes that null through.
                if (place2 == null) {
                    String string2 = App.getInstance().getString(R.string.label_enter_destination);
                    Intrinsics.checkNotNullExpressionValue(string2, "App.instance.getString(id)");
                    str3 = string2;
                } else {
                    str3 = place2.getName();
                }
                return str3;
            }
            case 5: {
                Long l2 = (Long) obj;
                // The input must be non-null, because this check throws a NullPointerException on
                // null before the comparison runs.
                Intrinsics.checkNotNullExpressionValue(l2, "it");
                // Only a strictly positive value picks end-trip, so 3 gives end-trip and 0 or -1
                // gives cancel-tour.
                int i6 = Long.compare(l2.longValue(), 0) > 0 ? R.string.label_end_trip : R.string.label_cancel_tour;
                String string3 = App.getInstance().getString(i6);
                Intrinsics.checkNotNullExpressionValue(string3, "App.instance.getString(id)");
                return string3;
            }
            case 6: {
                // 0 = visible, 8 = gone
                int visibility = 8;
                Vehicle vehicle = (Vehicle) obj;
                if (vehicle != null) {
                    Fares fares = vehicle.getFares();
                    if (fares != null) {
                        String description = fares.getDescription();
                        // StringsKt.isBlank treats whitespace-only text as blank, so a description
                        // of "  " still leaves the row gone.
                        if (description != null && !StringsKt.isBlank(description)) {
                            visibility = 0;
                        }
                    }
                }
                return Integer.valueOf(visibility);
            }
            case 7: {
                InfoMessage infoMessage = (InfoMessage) obj;
                // A null message or a null title gives the empty string, never null.
                if (infoMessage != null) {
                    String title = infoMessage.getTitle();
                    if (title != null) {
                        str = title;
                    }
                }
                return str;
            }
            case 8: {
                InfoMessage infoMessage2 = (InfoMessage) obj;
                InfoMessage.MessageType type2 = infoMessage2 != null ? infoMessage2.getType() : null;
                // Only the Payment type picks label_payment, and a null message or any other type
                // falls back to the ok text.
                int i8 = type2 == InfoMessage.MessageType.Payment ? R.string.label_payment : R.string.ok;
                String string4 = App.getInstance().getString(i8);
                Intrinsics.checkNotNullExpressionValue(string4, "App.instance.getString(id)");
                return string4;
            }
            case 9:
                // The input must be non-null, because the getter is called on the cast without a
                // check.
                return String.valueOf(((EntrySetView) obj).getValue());
            case 10: {
                FailedPayment failedPayment = (FailedPayment) obj;
                String string5 = App.getInstance().getString(R.string.label_please_pay);
                Intrinsics.checkNotNullExpressionValue(string5, "App.instance.getString(id)");
                Object[] objArr = new Object[1];
                StringBuilder sb = new StringBuilder();
                // The amount and the currency symbol are joined by one space, so 12.5 and "$"
                // become "12.5 $" and fill the single placeholder of the please-pay text. With a
                // null payment, StringBuilder appends each part as the text null.
                sb.append(failedPayment != null ? (Object) failedPayment.getAmount() : null);
                sb.append(' ');
                sb.append(failedPayment != null ? failedPayment.getCurrencySymbol() : null);
                objArr[0] = sb.toString();
                // String.format uses the default locale here, and the one-element array supplies
                // the only format argument.
                String format = String.format(string5, Arrays.copyOf(objArr, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                return format;
            }
            case 11: {
                Driver driver = (Driver) obj;
                // A missing driver or driver name puts the empty string into the add-tip format
                // rather than leaving the placeholder unfilled.
                if (driver != null) {
                    String driverName = driver.getDriverName();
                    if (driverName != null) {
                        str = driverName;
                    }
                }
                String string6 = App.getInstance().getString(R.string.label_add_tip);
                Intrinsics.checkNotNullExpressionValue(string6, "App.instance.getString(id)");
                String format2 = String.format(string6, Arrays.copyOf(new Object[]{str}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                return format2;
            }
            case 12: {
                List list = (List) obj;
                if (list != null) {
                    // Reads index 1, so the list needs at least two elements or List.get throws
                    // IndexOutOfBoundsException. A null list or a null second element gives the
                    // empty string.
                    String str8 = (String) list.get(1);
                    if (str8 != null) {
                        str = str8;
                    }
                }
                return str;
            }
            case 13:
                // The comparison is by reference, so a null status gives false without a
                // NullPointerException.
                return Boolean.valueOf(((Booking.BookingStatus) obj) == Booking.BookingStatus.Pending);
            case 14: {
                XSell xSell = (XSell) obj;
                Object paymentMethod = xSell != null ? xSell.getPaymentMethod() : null;
                // Intrinsics.areEqual is null-safe and uses equals. The store's current value is
                // read at mapping time, so a later change to the store alone does not re-run this
                // mapping. A null XSell paired with a null current method gives false.
                return Boolean.valueOf(!Intrinsics.areEqual(paymentMethod, PaymentStore.currentPaymentMethod.getValue()));
            }
            case 15: {
                PaymentStatus status = null;
                FentetixBooking fentetixBooking = (FentetixBooking) obj;
                // Any null along booking, then payment, then status leaves status null, which
                // compares unequal to Error.
                if (fentetixBooking != null) {
                    FareQuote fareQuote = fentetixBooking.getPayment();
                    if (fareQuote != null) {
                        status = fareQuote.getStatus();
                    }
                }
                return Boolean.valueOf(status == PaymentStatus.Error);
            }
            case 16: {
                FentetixBooking fentetixBooking2 = (FentetixBooking) obj;
                PaymentMethod.PaymentMethodType paymentMethodType = null;
                if (fentetixBooking2 != null) {
                    PaymentMethod paymentMethod3 = fentetixBooking2.getPaymentMethod2();
                    if (paymentMethod3 != null) {
                        paymentMethodType = paymentMethod3.getType();
                    }
                }
                // Only a Card method gets the card-specific message, which embeds the method's
                // display name. Any other type, a null method or a null booking gets the generic
                // payment-failed text.
                if (paymentMethodType == PaymentMethod.PaymentMethodType.Card) {
                    String str9 = "";
                    if (fentetixBooking2 != null) {
                        PaymentMethod paymentMethod3 = fentetixBooking2.getPaymentMethod2();
                        if (paymentMethod3 != null) {
                            str9 = paymentMethod3.displayName();
                        }
                    }
                    String string9 = App.getInstance().getString(R.string.message_payment_failed_card);
                    Intrinsics.checkNotNullExpressionValue(string9, "App.instance.getString(id)");
                    String string8 = String.format(string9, Arrays.copyOf(new Object[]{str9}, 1));
                    Intrinsics.checkNotNullExpressionValue(string8, "format(format, *args)");
                    return string8;
                }
                String string7 = App.getInstance().getString(R.string.message_payment_failed);
                Intrinsics.checkNotNullExpressionValue(string7, "App.instance.getString(id)");
                return string7;
            }
            case 17: {
                FentetixBooking fentetixBooking3 = (FentetixBooking) obj;
                // A start time of zero or less counts as not started and gives the empty string,
                // which also covers a null booking.
                if (fentetixBooking3 != null && fentetixBooking3.getStartedTs() > 0) {
                    long startedTs = fentetixBooking3.getStartedTs();
                    // Formats the millisecond timestamp as 24-hour hours and minutes in the
                    // device's default time zone, so a start at quarter past two in the afternoon
                    // local time becomes "14:15". A new formatter is built per call, so no
                    // SimpleDateFormat is shared across threads.
                    str = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(startedTs));
                    Intrinsics.checkNotNullExpressionValue(str, "SimpleDateFormat(FORMAT_\u2026t()).format(Date(millis))");
                }
                return str;
            }
            case 18: {
                FentetixBooking fentetixBooking4 = (FentetixBooking) obj;
                // Returns the payment method's display name, or the empty string when the booking
                // or its method is null.
                if (fentetixBooking4 != null) {
                    PaymentMethod paymentMethod4 = fentetixBooking4.getPaymentMethod2();
                    if (paymentMethod4 != null) {
                        str = paymentMethod4.displayName();
                    }
                }
                return str;
            }
            case 19: {
                FentetixBooking fentetixBooking5 = (FentetixBooking) obj;
                // A null booking counts as not rateable with a rating of 0, so it lands on gone.
                boolean z2 = fentetixBooking5 != null && fentetixBooking5.isCanRate();
                float rating;
                if (fentetixBooking5 == null) {
                    rating = 0.0f;
                } else {
                    rating = fentetixBooking5.getRating();
                }
                // visible (0) only when rating is no longer possible and a rating was given, else gone (8)
                return Integer.valueOf(!z2 && rating != 0.0f ? 0 : 8);
            }
            case 20: {
                String str12;
                // The Booking is dereferenced directly, so a null input throws, while a null
                // destination falls back to the label_destination text.
                Place destination = ((Booking) obj).getDestination();
                if (destination == null) {
                    String string10 = App.getInstance().getString(R.string.label_destination);
                    Intrinsics.checkNotNullExpressionValue(string10, "App.instance.getString(id)");
                    str12 = string10;
                } else {
                    str12 = destination.getName();
                }
                return str12;
            }
            case 21: {
                PaymentStatus status = null;
                // The same null-tolerant chain as the FentetixBooking error case, but over a
                // Booking's payment.
                Booking booking = (Booking) obj;
                if (booking != null) {
                    FareQuote payment = booking.getPayment();
                    if (payment != null) {
                        status = payment.getStatus();
                    }
                }
                // Same rule as the fentetix error check: only the Error status is true, and
                // any null along the path is false.
                return Boolean.valueOf(status == PaymentStatus.Error);
            }
            case 22:
                // The list must be non-null, because isEmpty is called without a check.
                return Boolean.valueOf(((List) obj).isEmpty());
            case 23: {
                PaymentMethod paymentMethod5 = (PaymentMethod) obj;
                if (paymentMethod5 != null) {
                    // Crypto details take precedence, and their selected icon is returned as-is
                    // even if it is null. Only without crypto details is the plain icon used, and
                    // a missing icon becomes the empty string.
                    PaymentMethod.CryptoDetails crypto = paymentMethod5.getCrypto();
                    if (crypto != null) {
                        return crypto.getIconSelected();
                    }
                }
                if (paymentMethod5 != null) {
                    String icon = paymentMethod5.getIcon();
                    if (icon != null) {
                        str = icon;
                    }
                }
                return str;
            }
            case 24: {
                FleetOffer fleetOffer = (FleetOffer) obj;
                List<String> paymentMethods = null;
                if (fleetOffer != null) {
                    FleetOffer.Options options = fleetOffer.getOptions();
                    if (options != null) {
                        paymentMethods = options.getPaymentMethods();
                    }
                }
                // A null offer, null options or null method list all count as accepting card. A
                // present list gives true only when it contains Card's value string, so an empty
                // list gives false.
                return paymentMethods == null || paymentMethods.contains(PaymentMethod.PaymentMethodType.Card.getValue())
                        ? Boolean.TRUE : Boolean.FALSE;
            }
            case 25: {
                FleetOffer fleetOffer2 = (FleetOffer) obj;
                // Returns the offer's icon URL, or the empty string when the offer or its URL is
                // null.
                if (fleetOffer2 != null) {
                    String iconUrl = fleetOffer2.getIconUrl();
                    if (iconUrl != null) {
                        str = iconUrl;
                    }
                }
                return str;
            }
            case 26: {
                FleetOffer fleetOffer3 = (FleetOffer) obj;
                // The breakdown details pass through a two-level null check, and any gap gives the
                // empty string.
                if (fleetOffer3 != null) {
                    FleetOffer.Breakdown breakdown = fleetOffer3.getBreakdown();
                    if (breakdown != null) {
                        String details = breakdown.getDetails();
                        if (details != null) {
                            str = details;
                        }
                    }
                }
                return str;
            }
            default: {
                // Kind 27 and any kind without its own case land here, and a null vehicle gives
                // the empty string. A vehicle whose name is null returns that null.
                MicroVehicle microVehicle = (MicroVehicle) obj;
                return microVehicle != null ? microVehicle.getName() : str;
            }
        }
    }
}
