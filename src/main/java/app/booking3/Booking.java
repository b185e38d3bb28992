/*
 * Gson-mapped booking record from the server that also implements RideInfo, so one object feeds
 * both ride lists and detail screens. A zero in a timestamp field means the event has not
 * happened, and the time getters turn set timestamps into HH:mm text in the default locale. A
 * passenger cancellation, a driver cancellation or a driver no-show report makes isRoundTrip true,
 * and several display getters test that before anything else. Lateness checks and fee texts walk
 * vehicle3 to its fleet, options and cancellation fee, and give false or empty text wherever a
 * link is null. equals, hashCode and toString cover all thirty-five fields, and the only setters
 * change canRate and rating.
 */
package app.booking3;


import com.dalsalin.client.App;
import com.dalsalin.client.R;

import fentetix.Fee;
import fentetix.InfoMessage;
import fentetix.Place;
import fentetix.RideInfo;


import app.camera.AppStrings;

import app.ui.DateFormatter;

import kotlin.text.StringsKt;

import intrinsics.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import expense.business.PaymentMethod;
import expense.business.PaymentStatus;
import expense.business.Surge;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class Booking implements RideInfo {
    /**
     * hashCode dereferences this without a null check, so every booking that gets hashed needs an
     * id.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("status")
    private BookingStatus status3;
    @Expose
    @SerializedName("public_id")
    private String publicId;
    @Expose
    @SerializedName("active")
    private boolean active;
    /**
     * Must be non-null: getServiceName and hashCode both dereference it directly.
     */
    @Expose
    @SerializedName("pickup")
    private Place pickup;
    @Expose
    @SerializedName("destination")
    private Place destination;
    @Expose
    @SerializedName("fare_estimation")
    private BookingFareEstimation fareEstimation;
    @Expose
    @SerializedName("driver")
    private Driver driver2;
    /**
     * Root of the fee chain (fleet, then options, then cancellation fee) that isLateCancellation,
     * isLateNoShow, getVehicleDescription, getDurationText and getEtaText walk; null here makes
     * them return false, empty text or, for getVehicleDescription, null.
     */
    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle3;
    /**
     * Milliseconds, like the other *Ts fields, as the second arithmetic and time formatting treat
     * them; 0 makes getCreatedTime return empty text, and getEstimatedDurationMs returns this
     * value.
     */
    @Expose
    @SerializedName("created_ts")
    private long createdTs;
    /**
     * Start point of both lateness measurements; 0 makes isLateCancellation and isLateNoShow
     * return false.
     */
    @Expose
    @SerializedName("vehicle_assigned_ts")
    private long vehicleAssignedTs;
    @Expose
    @SerializedName("confirmed_ts")
    private long confirmedTs;
    /**
     * In this class only its getter, equals, hashCode and toString read it.
     */
    @Expose
    @SerializedName("eta_ms")
    private long etaMs;
    @Expose
    @SerializedName("driver_arrived_ts")
    private long driverArrivedTs;
    /**
     * Start of the ride length that getPaymentMethod reports in minutes.
     */
    @Expose
    @SerializedName("boarded_ts")
    private long boardedTs;
    @Expose
    @SerializedName("flow_finalized_ts")
    private long flowFinalizedTs;
    @SerializedName("ride_ended_ts")
    private long rideEndedTs;
    /**
     * Positive means the passenger cancelled; it ranks last, behind the no-show report and the
     * driver cancellation, in getEndTime and getCancelledMessage, and toString labels it
     * canceledByClientTs.
     */
    @Expose
    @SerializedName("canceled_by_passenger_ts")
    private long canceledByPassengerTs;
    @Expose
    @SerializedName("canceled_by_driver_ts")
    private long canceledByDriverTs;
    /**
     * getCurrency, getStatus, getNote, hashCode and the last branch of getDropoffAddress
     * dereference this without a check, so it must be set; getDriver also returns it.
     */
    @Expose
    @SerializedName("payment_method")
    private PaymentMethod paymentMethod3;
    /**
     * Its presence decides isEditable, lets getDropoffAddress return the quote total, and its
     * status decides isShared.
     */
    @Expose
    @SerializedName("payment")
    private FareQuote payment;
    /**
     * Receipt rows in groups, returned as they are by both getReceipt and getRoutePoints.
     */
    @Expose
    @SerializedName("receipt")
    private List<List<BookingSummary>> receipt;
    @Expose
    @SerializedName("receipt_details")
    private String receiptDetails;
    /**
     * getRideId returns this value, and toString labels it mapImageUrl.
     */
    @Expose
    @SerializedName("map_url")
    private String mapUrl;
    @Expose
    @SerializedName("can_rate")
    private boolean canRate;
    /**
     * hashCode dereferences it, so it must be a list even when there are no tips.
     */
    @Expose
    @SerializedName("tips")
    private List<String> tips;
    /**
     * Boxed so it can be absent; a null selection hashes to 0.
     */
    @Expose
    @SerializedName("selected_tip")
    private Integer selectedTip;
    @Expose
    @SerializedName("rating")
    private float rating;
    @Expose
    @SerializedName("xsell")
    private XSell xsell;
    @Expose
    @SerializedName("selected_fleet")
    private FleetOffer selectedFleet;
    /**
     * isCancelable returns this flag.
     */
    @Expose
    @SerializedName("has_invoice")
    private boolean hasInvoice;
    @Expose
    @SerializedName("surge")
    private Surge surge;
    /**
     * Positive means the driver reported a no-show; it ranks first in getEndTime and
     * getCancelledMessage and is the end point of isLateNoShow.
     */
    @Expose
    @SerializedName("driver_reported_no_passenger_ts")
    private long driverReportedNoPassengerTs;
    @Expose
    @SerializedName("display_error")
    private InfoMessage displayError;
    @Expose
    @SerializedName("payment_method_locked")
    private boolean paymentMethodLocked;

    public enum BookingStatus {
        @Expose
        @SerializedName("pending")
        Pending("pending"),
        @Expose
        @SerializedName("confirmed")
        Confirmed("confirmed"),
        @Expose
        @SerializedName("canceled")
        Canceled("canceled"),
        @Expose
        @SerializedName("ended")
        Ended("ended");

        /**
         * The argument is not stored, so the constants hold nothing beyond their names.
         */
        BookingStatus(String type) {
        }
    }

    public final BookingStatus getStatus3() {
        return this.status3;
    }

    public final Place getDestination() {
        return this.destination;
    }

    public final long getCreatedTs() {
        return this.createdTs;
    }

    public final long getVehicleAssignedTs() {
        return this.vehicleAssignedTs;
    }

    public final long getConfirmedTs() {
        return this.confirmedTs;
    }

    public final long getEtaMs() {
        return this.etaMs;
    }

    public final long getDriverArrivedTs() {
        return this.driverArrivedTs;
    }

    public final long getBoardedTs() {
        return this.boardedTs;
    }

    public final long getFlowFinalizedTs() {
        return this.flowFinalizedTs;
    }

    public final long getRideEndedTs() {
        return this.rideEndedTs;
    }

    public final long getCanceledByPassengerTs() {
        return this.canceledByPassengerTs;
    }

    public final long getCanceledByDriverTs() {
        return this.canceledByDriverTs;
    }

    public final PaymentMethod getPaymentMethod3() {
        return this.paymentMethod3;
    }

    public final FareQuote getPayment() {
        return this.payment;
    }

    public final List<List<BookingSummary>> getReceipt() {
        return this.receipt;
    }

    public final String getMapUrl() {
        return this.mapUrl;
    }

    public final List<String> getTips() {
        return this.tips;
    }

    public final Integer getSelectedTip() {
        return this.selectedTip;
    }

    public final Surge getSurge() {
        return this.surge;
    }

    public final InfoMessage getDisplayError() {
        return this.displayError;
    }

    public final boolean isPaymentMethodLocked() {
        return this.paymentMethodLocked;
    }

    public final boolean isActive() {
        return this.active;
    }

    // Minutes from vehicle assignment to passenger cancellation, rounded up, against the fee's free window.
    public final boolean isLateCancellation() {
        // 0 means the passenger never cancelled, so there is nothing to measure.
        if (this.canceledByPassengerTs == 0L) {
            return false;
        }
        // Without an assignment time the free window has no start, so no cancellation counts as
        // late.
        if (this.vehicleAssignedTs == 0L) {
            return false;
        }
        // Any null link in the fee chain means no fee applies, and the method falls through to
        // false.
        Vehicle vehicle = this.vehicle3;
        if (vehicle != null) {
            FleetOffer fleetOffer = vehicle.getFleet();
            if (fleetOffer != null) {
                FleetOffer.Options options = fleetOffer.getOptions();
                if (options != null) {
                    Fee fee = options.getCancellationFee();
                    if (fee != null) {
                        // Elapsed time is cut to whole seconds and rounded up to minutes, while
                        // the free window is floored to minutes. Example: assignment at 1,000,000
                        // ms and cancellation at 1,250,000 ms give 250 s, (250 + 59) / 60 = 5
                        // minutes; a 300,000 ms free time floors to 5, and 5 > 5 is false, so it
                        // is not late. Cancelling at 1,301,000 ms gives 301 s, (301 + 59) / 60 = 6
                        // minutes, which is late.
                        return (int) (((this.canceledByPassengerTs - this.vehicleAssignedTs) / 1000 + 59) / 60) > fee.getFreeTime() / 60000;
                    }
                }
            }
        }
        return false;
    }

    // Minutes from vehicle assignment to the driver's no-show report, rounded up, against the fee's no-show window.
    public final boolean isLateNoShow() {
        // 0 means the driver never reported a no-show.
        if (this.driverReportedNoPassengerTs == 0L) {
            return false;
        }
        if (this.vehicleAssignedTs == 0L) {
            return false;
        }
        Vehicle vehicle = this.vehicle3;
        if (vehicle != null) {
            FleetOffer fleetOffer = vehicle.getFleet();
            if (fleetOffer != null) {
                FleetOffer.Options options = fleetOffer.getOptions();
                if (options != null) {
                    Fee fee = options.getCancellationFee();
                    if (fee != null) {
                        // Uses the same rounding as isLateCancellation, but measures up to the
                        // no-show report and compares with the driver no-show wait, floored to
                        // minutes by the two divisions. Example: a 420,000 ms wait gives 7; a
                        // report 430,500 ms after assignment is 430 s, (430 + 59) / 60 = 8
                        // minutes, so 8 > 7 is late.
                        return (int) (((this.driverReportedNoPassengerTs - this.vehicleAssignedTs) / 1000 + 59) / 60) > fee.getDriverNoShowWaitTime() / 1000 / 60;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean isShared() {
        FareQuote fareQuote = this.payment;
        // A null payment yields null, which never equals Error, so this is true only for an
        // existing payment whose status is PaymentStatus.Error.
        return (fareQuote == null ? null : fareQuote.getStatus()) == PaymentStatus.Error;
    }

    @Override
    public String getDropoffAddress() {
        // Takes the first case that applies: the payment total, empty text for a cancelled or
        // active booking, and then the payment method's display name.
        FareQuote fareQuote = this.payment;
        if (fareQuote != null) {
            return fareQuote.getTotal();
        }
        if (isRoundTrip() || this.active) {
            return "";
        }
        return this.paymentMethod3.displayName();
    }

    @Override
    public String getCurrency() {
        // Both branches give a payment-failure message: a card method gets the card wording with
        // its display name filled in, and every other type gets the generic one.
        switch (this.paymentMethod3.getType()) {
            case Card:
                return String.format(AppStrings.getStringChecked(R.string.message_payment_failed_card, "App.instance.getString(id)"), new Object[]{this.paymentMethod3.displayName()});
            default:
                return AppStrings.getStringChecked(R.string.message_payment_failed, "App.instance.getString(id)");
        }
    }

    @Override
    public String getPaymentMethod() {
        // Cancellation is tested before active, so a cancelled booking that is still flagged
        // active shows the cancelled label.
        if (isRoundTrip()) {
            return AppStrings.getStringChecked(R.string.label_trip_cancelled, "App.instance.getString(id)");
        }
        if (this.active) {
            return AppStrings.getStringChecked(R.string.label_current_ride, "App.instance.getString(id)");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // Example: boarded at 10,000 ms and ended at 1,390,000 ms is 1,380 s, and (1,380 + 59) /
        // 60 = 23, giving "23 min".
        long rideEnded = this.rideEndedTs;
        long boarded = this.boardedTs;
        // ride length in whole minutes, rounded up
        sb.append(((rideEnded - boarded) / 1000 + 59) / 60);
        sb.append(" min");
        return sb.toString();
    }

    @Override
    public RideInfo.RideType getRideType() {
        return RideInfo.RideType.Hail;
    }

    /**
     * The RideInfo driver slot returns the payment method; the driver itself comes from
     * getDriver2.
     */
    @Override
    public PaymentMethod getDriver() {
        return this.paymentMethod3;
    }

    @Override
    public String getRideId() {
        // The ride id handed to RideInfo callers is mapUrl, not id.
        return this.mapUrl;
    }

    @Override
    public List<List<BookingSummary>> getRoutePoints() {
        return this.receipt;
    }

    @Override
    public long getEstimatedDurationMs() {
        // Returns the creation timestamp as it is; no duration is computed here.
        return this.createdTs;
    }

    public final String getCreatedTime() {
        long created = this.createdTs;
        // 0 gives empty text; otherwise the time is formatted as HH:mm in the default locale with
        // a new formatter for each call, so no formatter state is shared between calls.
        return created == 0 ? "" : DateFormatter.formatDate(created, new SimpleDateFormat("HH:mm", Locale.getDefault()), "SimpleDateFormat(FORMAT_…t()).format(Date(millis))");
    }

    /**
     * Prefers the cancellation fee's own text when it is not blank; otherwise it builds the fee
     * amount followed by the options' currency symbol, and it returns null, not empty text, when
     * there is no fee or no amount.
     */
    public final String getVehicleDescription() {
        Vehicle vehicle = this.vehicle3;
        Fee fee;
        FleetOffer fleetOffer;
        FleetOffer.Options options;
        if (vehicle != null && (fleetOffer = vehicle.getFleet()) != null && (options = fleetOffer.getOptions()) != null) {
            fee = options.getCancellationFee();
        } else {
            fee = null;
        }
        if (fee != null) {
            String description = fee.getText();
            if (description != null && !StringsKt.isBlank(description)) {
                return description;
            }
        }
        Vehicle vehicle2 = this.vehicle3;
        String name;
        FleetOffer fleetOffer2;
        FleetOffer.Options options2;
        Fee fee2;
        if (vehicle2 != null && (fleetOffer2 = vehicle2.getFleet()) != null && (options2 = fleetOffer2.getOptions()) != null && (fee2 = options2.getCancellationFee()) != null) {
            name = fee2.getAmount();
        } else {
            name = null;
        }
        if (name == null) {
            return null;
        }
        // Reached only with a non-null amount, which the chain above found through a non-null
        // vehicle, fleet and options, so the chain is walked again without checks. Example: amount
        // 5.00 with symbol EUR gives "5.00 EUR", and a blank symbol leaves "5.00".
        String suffix = this.vehicle3.getFleet().getOptions().getCurrencySymbol();
        if (suffix == null || StringsKt.isBlank(suffix)) {
            return name;
        }
        return name + " " + suffix;
    }

    public final String getEndTime() {
        long endTs = this.driverReportedNoPassengerTs;
        // Takes the first positive value among the no-show report, the driver cancellation and the
        // passenger cancellation, in that order; if none is positive the result is 0 and the text
        // is empty.
        if (endTs <= 0 && (endTs = this.canceledByDriverTs) <= 0 && (endTs = this.canceledByPassengerTs) <= 0) {
            endTs = 0;
        }
        return endTs == 0 ? "" : DateFormatter.formatDate(endTs, new SimpleDateFormat("HH:mm", Locale.getDefault()), "SimpleDateFormat(FORMAT_…t()).format(Date(millis))");
    }

    public final String getDurationText() {
        Vehicle vehicle = this.vehicle3;
        if (vehicle != null) {
            FleetOffer fleetOffer = vehicle.getFleet();
            if (fleetOffer != null) {
                FleetOffer.Options options = fleetOffer.getOptions();
                if (options != null) {
                    Fee fee = options.getCancellationFee();
                    if (fee != null) {
                        // Cuts the no-show wait to seconds, then rounds up to minutes: 300,000 ms
                        // is 300 s, and (300 + 59) / 60 = 5, shown as 5 with the plural form the
                        // resources give for that count.
                        int minutes = (int) ((fee.getDriverNoShowWaitTime() / 1000 + 59) / 60);
                        return minutes + " " + App.getInstance().getResources().getQuantityString(R.plurals.minutes, minutes);
                    }
                }
            }
        }
        // Empty when any link of the fee chain is null; getCancelledMessage then fills an empty
        // duration into the no-show message.
        return "";
    }

    public final String getDriverArrivedTime() {
        long arrived = this.driverArrivedTs;
        return arrived == 0 ? "" : DateFormatter.formatDate(arrived, new SimpleDateFormat("HH:mm", Locale.getDefault()), "SimpleDateFormat(FORMAT_…t()).format(Date(millis))");
    }

    public final String getRideEndTime() {
        // Empty for cancelled or active bookings and for a ride whose end timestamp is still 0.
        return (isRoundTrip() || this.active || this.rideEndedTs == 0) ? "" : DateFormatter.formatDate(this.rideEndedTs, new SimpleDateFormat("HH:mm", Locale.getDefault()), "SimpleDateFormat(FORMAT_…t()).format(Date(millis))");
    }

    public final String getCancelledMessage() {
        // Same priority as getEndTime: a no-show report wins over a driver cancellation, which
        // wins over a passenger cancellation; the no-show message is filled with getDurationText.
        if (this.driverReportedNoPassengerTs > 0) {
            return String.format(AppStrings.getStringChecked(R.string.message_driver_canceled_no_show_fee, "App.instance.getString(id)"), new Object[]{getDurationText()});
        }
        if (this.canceledByDriverTs > 0) {
            return AppStrings.getStringChecked(R.string.message_driver_canceled, "App.instance.getString(id)");
        }
        if (this.canceledByPassengerTs > 0) {
            return AppStrings.getStringChecked(R.string.message_time_cancelled, "App.instance.getString(id)");
        }
        return "";
    }

    public final String getEtaText() {
        Vehicle vehicle = this.vehicle3;
        if (vehicle != null) {
            FleetOffer fleetOffer = vehicle.getFleet();
            if (fleetOffer != null) {
                FleetOffer.Options options = fleetOffer.getOptions();
                if (options != null) {
                    Fee fee = options.getCancellationFee();
                    if (fee != null) {
                        // A zero free window gives empty text instead of a zero-minute label.
                        if (fee.getFreeTime() == 0L) {
                            return "";
                        }
                        // Example: 120,500 ms is cut to 120 s, and (120 + 59) / 60 = 2 minutes;
                        // 121,000 ms would give 3.
                        int minutes = (int) ((fee.getFreeTime() / 1000 + 59) / 60);
                        return minutes + " " + App.getInstance().getResources().getQuantityString(R.plurals.minutes, minutes);
                    }
                }
            }
        }
        return "";
    }

    public final void setCanRate(boolean canRate) {
        this.canRate = canRate;
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }

    @Override
    public String getPickupAddress() {
        // Returns the fleet name of the assigned vehicle, not a pickup place, or empty text when
        // the vehicle, the fleet or the name is null.
        Vehicle vehicle = this.vehicle3;
        if (vehicle != null) {
            FleetOffer fleetOffer = vehicle.getFleet();
            if (fleetOffer != null) {
                String name = fleetOffer.getName();
                if (name != null) {
                    return name;
                }
            }
        }
        return "";
    }

    public final Place getPickupLocation() {
        return this.pickup;
    }

    public Place getDestinationLocation() {
        return this.destination;
    }

    @Override
    public String getServiceName() {
        // pickup must be non-null here; the name of the pickup place serves as the service name.
        return this.pickup.getName();
    }

    @Override
    public String getStatus() {
        // Stays empty for a crypto method whose details or icon are null.
        String status = "";
        // Crypto methods take their icon from the crypto details, and every other type uses the
        // method's own icon.
        switch (this.paymentMethod3.getType()) {
            case Crypto: {
                PaymentMethod.CryptoDetails cryptoDetails = this.paymentMethod3.getCrypto();
                if (cryptoDetails == null) {
                    break;
                }
                String description = cryptoDetails.getIcon();
                if (description == null) {
                    break;
                }
                status = description;
                break;
            }
            default:
                status = this.paymentMethod3.getIcon();
                break;
        }
        return status;
    }

    @Override
    public boolean isRoundTrip() {
        // True once any cancellation or no-show timestamp is positive; getDropoffAddress,
        // getPaymentMethod and getRideEndTime test it before anything else.
        return this.driverReportedNoPassengerTs > 0 || this.canceledByPassengerTs > 0 || this.canceledByDriverTs > 0;
    }

    @Override
    public boolean isEditable() {
        // isEditable and getVehicle both follow payment: the booking is editable exactly when a
        // payment quote exists.
        return this.payment != null;
    }

    @Override
    public FareQuote getVehicle() {
        return this.payment;
    }

    @Override
    public String getNote() {
        return this.paymentMethod3.displayName();
    }

    public final Driver getDriver2() {
        return this.driver2;
    }

    public final Vehicle getVehicle3() {
        return this.vehicle3;
    }

    public final String getReceiptDetails() {
        return this.receiptDetails;
    }

    public final boolean getCanRate() {
        return this.canRate;
    }

    public final float getRating() {
        return this.rating;
    }

    public final XSell getXSell() {
        return this.xsell;
    }

    public final FleetOffer getSelectedFleet() {
        return this.selectedFleet;
    }

    public final String getId() {
        return this.id;
    }

    /** getId under the name the order history matches bookings by. */
    public final String getBookingId() {
        return getId();
    }

    /** The booking's payment (getPayment), whose total the history shows as the fare. */
    public final FareQuote getRemoteFare() {
        return getPayment();
    }

    /** The history's title of the booking: its fleet name (getPickupAddress). */
    public final String getTitle() {
        return getPickupAddress();
    }

    /** When the ride ended (rideEndedTs), the history's drop-off time; 0 while not ended. */
    public final long getDropoffTs() {
        return getRideEndedTs();
    }

    /**
     * When the booking's flow was finalized (flowFinalizedTs), which the history shows as the
     * drop-off time of a booking that has no end time.
     */
    public final long getEstimatedDropoffTs() {
        return getFlowFinalizedTs();
    }

    /** The pickup time, when the driver arrived (getDriverArrivedTime), as the details show it. */
    public final String getPickupLocationIconURl() {
        return getDriverArrivedTime();
    }

    /**
     * When the driver reported the no-show (getEndTime, whose first choice that report is), as
     * the no-show fee message shows it.
     */
    public final String getNoShowTime() {
        return getEndTime();
    }

    public final Place getPickup() {
        return this.pickup;
    }

    @Override
    public boolean isCancelable() {
        return this.hasInvoice;
    }

    @Override
    public boolean isPaid() {
        // isPaid returns the active flag, the same one getDropoffAddress, getPaymentMethod and
        // getRideEndTime test.
        return this.active;
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order with the factor 31; id, status3, pickup,
        // paymentMethod3 and tips are dereferenced without null checks, while other null
        // references count as 0.
        int result = this.id.hashCode() * 31;
        // An enum hashes by object identity, so the result is not stable from one process run to
        // the next.
        result = (this.status3.hashCode() + result) * 31;
        result = (result + Objects.hashCode(this.publicId)) * 31;
        result = (result + (this.active ? 1 : 0)) * 31;
        result = (this.pickup.hashCode() + result) * 31;
        result = (result + (this.destination == null ? 0 : this.destination.hashCode())) * 31;
        result = (result + (this.fareEstimation == null ? 0 : this.fareEstimation.hashCode())) * 31;
        result = (result + (this.driver2 == null ? 0 : this.driver2.hashCode())) * 31;
        result = (result + (this.vehicle3 == null ? 0 : this.vehicle3.hashCode())) * 31;
        // Each long is folded to an int by XOR of its high and low 32 bits, the same result
        // Long.hashCode gives.
        result = (result + (int) (this.createdTs ^ this.createdTs >>> 32)) * 31;
        result = (result + (int) (this.vehicleAssignedTs ^ this.vehicleAssignedTs >>> 32)) * 31;
        result = (result + (int) (this.confirmedTs ^ this.confirmedTs >>> 32)) * 31;
        result = (result + (int) (this.etaMs ^ this.etaMs >>> 32)) * 31;
        result = (result + (int) (this.driverArrivedTs ^ this.driverArrivedTs >>> 32)) * 31;
        result = (result + (int) (this.boardedTs ^ this.boardedTs >>> 32)) * 31;
        result = (result + (int) (this.flowFinalizedTs ^ this.flowFinalizedTs >>> 32)) * 31;
        result = (result + (int) (this.rideEndedTs ^ this.rideEndedTs >>> 32)) * 31;
        result = (result + (int) (this.canceledByPassengerTs ^ this.canceledByPassengerTs >>> 32)) * 31;
        result = (result + (int) (this.canceledByDriverTs ^ this.canceledByDriverTs >>> 32)) * 31;
        result = (this.paymentMethod3.hashCode() + result) * 31;
        result = (result + (this.payment == null ? 0 : this.payment.hashCode())) * 31;
        result = (result + (this.receipt == null ? 0 : this.receipt.hashCode())) * 31;
        result = (result + (this.receiptDetails == null ? 0 : this.receiptDetails.hashCode())) * 31;
        result = (result + (this.mapUrl == null ? 0 : this.mapUrl.hashCode())) * 31;
        result = (result + (this.canRate ? 1 : 0)) * 31;
        result = (this.tips.hashCode() + result) * 31;
        result = (result + (this.selectedTip == null ? 0 : this.selectedTip.hashCode())) * 31;
        result = (result + Float.hashCode(this.rating)) * 31;
        result = (result + (this.xsell == null ? 0 : this.xsell.hashCode())) * 31;
        result = (result + (this.selectedFleet == null ? 0 : this.selectedFleet.hashCode())) * 31;
        result = (result + (this.hasInvoice ? 1 : 0)) * 31;
        result = (result + (this.surge == null ? 0 : this.surge.hashCode())) * 31;
        // The no-show timestamp and displayError share one expression but keep the same
        // multiply-by-31 step; the last flag is added without a further multiply.
        result = ((result + (int) (this.driverReportedNoPassengerTs ^ this.driverReportedNoPassengerTs >>> 32)) * 31
                + (this.displayError == null ? 0 : this.displayError.hashCode())) * 31;
        return result + (this.paymentMethodLocked ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Some labels differ from the field names: status, driver, vehicle, canceledByClientTs,
        // paymentMethod, mapImageUrl and xSell print status3, driver2, vehicle3,
        // canceledByPassengerTs, paymentMethod3, mapUrl and xsell.
        sb.append("Booking(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status3);
        sb.append(", publicId=");
        sb.append(this.publicId);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", pickup=");
        sb.append(this.pickup);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", fareEstimation=");
        sb.append(this.fareEstimation);
        sb.append(", driver=");
        sb.append(this.driver2);
        sb.append(", vehicle=");
        sb.append(this.vehicle3);
        sb.append(", createdTs=");
        sb.append(this.createdTs);
        sb.append(", vehicleAssignedTs=");
        sb.append(this.vehicleAssignedTs);
        sb.append(", confirmedTs=");
        sb.append(this.confirmedTs);
        sb.append(", etaMs=");
        sb.append(this.etaMs);
        sb.append(", driverArrivedTs=");
        sb.append(this.driverArrivedTs);
        sb.append(", boardedTs=");
        sb.append(this.boardedTs);
        sb.append(", flowFinalizedTs=");
        sb.append(this.flowFinalizedTs);
        sb.append(", rideEndedTs=");
        sb.append(this.rideEndedTs);
        sb.append(", canceledByClientTs=");
        sb.append(this.canceledByPassengerTs);
        sb.append(", canceledByDriverTs=");
        sb.append(this.canceledByDriverTs);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod3);
        sb.append(", payment=");
        sb.append(this.payment);
        sb.append(", receipt=");
        sb.append(this.receipt);
        sb.append(", receiptDetails=");
        sb.append((Object) this.receiptDetails);
        sb.append(", mapImageUrl=");
        sb.append((Object) this.mapUrl);
        sb.append(", canRate=");
        sb.append(this.canRate);
        sb.append(", tips=");
        sb.append(this.tips);
        sb.append(", selectedTip=");
        sb.append(this.selectedTip);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", xSell=");
        sb.append(this.xsell);
        sb.append(", selectedFleet=");
        sb.append(this.selectedFleet);
        sb.append(", hasInvoice=");
        sb.append(this.hasInvoice);
        sb.append(", surge=");
        sb.append(this.surge);
        sb.append(", driverReportedNoPassengerTs=");
        sb.append(this.driverReportedNoPassengerTs);
        sb.append(", displayError=");
        sb.append(this.displayError);
        sb.append(", paymentMethodLocked=");
        sb.append(this.paymentMethodLocked);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all thirty-five fields in declaration order and returns false at the first
        // difference; the status and the primitives are compared with != directly.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Booking)) {
            return false;
        }
        Booking booking = (Booking) obj;
        if (!Intrinsics.areEqual(this.id, booking.id)) {
            return false;
        }
        if (this.status3 != booking.status3) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicId, booking.publicId)) {
            return false;
        }
        if (this.active != booking.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickup, booking.pickup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, booking.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fareEstimation, booking.fareEstimation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driver2, booking.driver2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicle3, booking.vehicle3)) {
            return false;
        }
        if (this.createdTs != booking.createdTs) {
            return false;
        }
        if (this.vehicleAssignedTs != booking.vehicleAssignedTs) {
            return false;
        }
        if (this.confirmedTs != booking.confirmedTs) {
            return false;
        }
        if (this.etaMs != booking.etaMs) {
            return false;
        }
        if (this.driverArrivedTs != booking.driverArrivedTs) {
            return false;
        }
        if (this.boardedTs != booking.boardedTs) {
            return false;
        }
        if (this.flowFinalizedTs != booking.flowFinalizedTs) {
            return false;
        }
        if (this.rideEndedTs != booking.rideEndedTs) {
            return false;
        }
        if (this.canceledByPassengerTs != booking.canceledByPassengerTs) {
            return false;
        }
        if (this.canceledByDriverTs != booking.canceledByDriverTs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod3, booking.paymentMethod3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payment, booking.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receipt, booking.receipt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptDetails, booking.receiptDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapUrl, booking.mapUrl)) {
            return false;
        }
        if (this.canRate != booking.canRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tips, booking.tips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTip, booking.selectedTip)) {
            return false;
        }
        // rating is boxed to Float before the comparison, and booking.rating is boxed for the call
        // as well.
        if (!Intrinsics.areEqual(Float.valueOf(this.rating), booking.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xsell, booking.xsell)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedFleet, booking.selectedFleet)) {
            return false;
        }
        if (this.hasInvoice != booking.hasInvoice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surge, booking.surge)) {
            return false;
        }
        if (this.driverReportedNoPassengerTs != booking.driverReportedNoPassengerTs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayError, booking.displayError)) {
            return false;
        }
        return this.paymentMethodLocked == booking.paymentMethodLocked;
    }
}
