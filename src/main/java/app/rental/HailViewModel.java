/*
 * Turns one hail booking into display values for a ride details view. The constructor stores the
 * booking in order and fills every other field from it. statusLabel, detailLabel, rating, isRated
 * and distance are mapped from order through Transformations.map, and isCancelVisible is built by
 * n0_2.a. The remaining fields are computed once from the booking read during construction.
 * getOrderId and getInvoiceType give the base history view model the booking id and the Hail type.
 */
package app.rental;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.y_2;

import app.booking3.Booking;
import app.booking3.Driver;
import app.booking3.FareQuote;
import app.booking3.FleetOffer;
import app.booking3.Vehicle;

import app.camera.MultiplexCallback;

import app.history.BaseHistoryViewModel;

import app.ride.pickup.RideFieldMapper;

import app.tasks.TransformFunction;

import app.ui.DateFormatter;

import app.ui.text.DisplayTextMapper;

import expense.business.PaymentMethod;

import h1.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fentetix.RideInfo;

import textsplit.StringUtils;

public final class HailViewModel extends BaseHistoryViewModel {

    public HailViewModel(Booking booking) {
        order = new y_2<>(booking);

        // Each block reads the booking back through order.d(). A null result is treated as no
        // booking and falls back to 0, null or an empty string.
        Booking arrivedBooking = order.d();
        // With no booking the timestamp is 0, and it is still passed to DateFormatter.format
        // rather than skipped.
        long arrivedTs = arrivedBooking == null ? 0L : arrivedBooking.getDriverArrivedTs();
        Locale locale = Locale.getDefault();
        String arrivedTime = DateFormatter.format(arrivedTs, new SimpleDateFormat("HH:mm", locale),
                "SimpleDateFormat(FORMAT_\u2026t()).format(Date(millis))");
        startTime = new y_2<>(arrivedTime);

        Booking paymentBooking = order.d();
        PaymentMethod paymentMethod;
        String methodName;
        // paymentName stays null when there is no booking or no payment method.
        if (paymentBooking != null && (paymentMethod = paymentBooking.getPaymentMethod3()) != null) {
            methodName = paymentMethod.getName();
        } else {
            methodName = null;
        }
        paymentName = new y_2<>(methodName);

        // Remote fare total when known, otherwise "Cash" for cash payments
        y_2<String> fare = new y_2<>();
        Booking fareBooking = order.d();
        FareQuote fareQuote;
        String fareText;
        // A cash method yields "Cash" only when hasText accepts its name. A cash method without a
        // usable name, a non-cash method and a missing booking all yield an empty string.
        if (fareBooking == null || (fareQuote = fareBooking.getRemoteFare()) == null) {
            Booking cashBooking = order.d();
            if (cashBooking != null) {
                PaymentMethod cashMethod = cashBooking.getPaymentMethod3();
                if (cashMethod != null && cashMethod.getType() == PaymentMethod.Type.Cash) {
                    fareText = StringUtils.hasText(cashMethod.getName()) ? "Cash" : "";
                    fare.l(fareText);
                } else {
                    fare.l("");
                }
            } else {
                fare.l("");
            }
        } else {
            fareText = fareQuote.getTotal();
            fare.l(fareText);
        }
        fareLabel = fare;

        Booking endedBooking = order.d();
        long endedTs = endedBooking == null ? 0L : endedBooking.getRideEndedTs();
        // A ride counts as ended only when its end timestamp is positive, so the 0 from a missing
        // booking gives false.
        hasEnded = new y_2<>(endedTs > 0L);

        Booking vehicleBooking = order.d();
        Vehicle vehicle;
        FleetOffer fleet;
        String fleetName;
        // A null booking, vehicle, fleet or fleet name anywhere in the chain gives an empty name.
        if (vehicleBooking == null || (vehicle = vehicleBooking.getVehicle3()) == null
                || (fleet = vehicle.getFleet()) == null || (fleetName = fleet.getName()) == null) {
            fleetName = "";
        }
        vehicleName = new y_2<>(fleetName);

        String driverName = "";
        Booking driverBooking = order.d();
        if (driverBooking != null) {
            Driver driver = driverBooking.getDriver2();
            if (driver != null) {
                String name = driver.getName();
                if (name != null) {
                    driverName = name;
                }
            }
        }
        // discountCode holds the driver's name, which is empty when the booking, driver or name is
        // missing.
        discountCode = new y_2<>(driverName);

        statusLabel = Transformations.map((LiveData) order, DisplayTextMapper.ORIGIN_TEXT::apply);

        Booking rideEndBooking = order.d();
        long rideEndedTs = rideEndBooking == null ? 0L : rideEndBooking.getRideEndedTs();
        Locale endLocale = Locale.getDefault();
        String endText = DateFormatter.format(rideEndedTs, new SimpleDateFormat("HH:mm", endLocale),
                "SimpleDateFormat(FORMAT_\u2026t()).format(Date(millis))");
        endTime = new y_2<>(endText);

        Booking phoneBooking = order.d();
        Driver phoneDriver;
        String driverPhone;
        if (phoneBooking != null && (phoneDriver = phoneBooking.getDriver2()) != null) {
            driverPhone = phoneDriver.getPhone();
        } else {
            driverPhone = null;
        }
        // invoiceId holds the driver's phone. Unlike the name, it stays null when there is no
        // driver.
        invoiceId = new y_2<>(driverPhone);

        detailLabel = Transformations.map((LiveData) order, RideFieldMapper.TITLE_TEXT::apply);

        y_2<Boolean> canceled = new y_2<>();
        Booking statusBooking = order.d();
        // A null booking compares null with Canceled, so isCanceled is false rather than null.
        canceled.setValue((statusBooking != null ? statusBooking.getStatus3() : null) == Booking.BookingStatus.Canceled);
        isCanceled = canceled;

        // Built from order with a TransformFunction that receives this view model, the
        // constructor's booking and the number 9.
        isCancelVisible = n0_2.a(order, new TransformFunction(this, booking, 9));

        y_2<String> pickup = new y_2<>();
        Booking createdBooking = order.d();
        long createdTs = createdBooking == null ? 0L : createdBooking.getCreatedTs();
        Locale pickupLocale = Locale.getDefault();
        // Example: with no booking, createdTs is 0, so the epoch instant is formatted as HH:mm in
        // the default time zone. That gives 00:00 when the zone is UTC.
        String pickupText = new SimpleDateFormat("HH:mm", pickupLocale).format(new Date(createdTs));
        Intrinsics.g(pickupText, "SimpleDateFormat(FORMAT_\u2026t()).format(Date(millis))");
        pickup.l(pickupText);
        pickupTime = pickup;

        // Actual drop-off time when set, otherwise the estimated one
        y_2<String> dropoff = new y_2<>();
        Booking estimatedBooking = order.d();
        long estimatedTs = estimatedBooking == null ? 0L : estimatedBooking.getEstimatedDropoffTs();
        Booking actualBooking = order.d();
        long actualTs;
        if (actualBooking == null) {
            actualTs = 0L;
        } else {
            actualTs = actualBooking.getDropoffTs();
        }
        // Example: an actual timestamp of 0 with an estimate of 1,700,000 ms picks the estimate.
        // Any positive actual timestamp wins whatever the estimate is.
        long dropoffTs = actualTs > 0L ? actualTs : estimatedTs;
        Locale dropoffLocale = Locale.getDefault();
        String dropoffText = new SimpleDateFormat("HH:mm", dropoffLocale).format(new Date(dropoffTs));
        Intrinsics.g(dropoffText, "SimpleDateFormat(FORMAT_\u2026t()).format(Date(millis))");
        dropoff.l(dropoffText);
        dropoffTime = dropoff;

        rating = Transformations.map((LiveData) order, RideFieldMapper.RATING_VALUE::apply);
        isRated = Transformations.map((LiveData) order, DisplayTextMapper.IS_ERROR_FLAG::apply);
        distance = Transformations.map((LiveData) order, new MultiplexCallback(this, 24)::apply);
    }

    @Override
    public String getOrderId() {
        // Returns the booking id, or an empty string when the booking or its id is null, so
        // callers never receive null.
        Booking current = order.d();
        String id = "";
        if (current != null) {
            String currentId = current.getId();
            if (currentId != null) {
                id = currentId;
            }
        }
        return id;
    }

    @Override
    public RideInfo.RideType getInvoiceType() {
        // Every instance reports Hail.
        return RideInfo.RideType.Hail;
    }

    /**
     * Holds the constructor's booking. Within this class, only the mapped fields are derived from
     * it after construction.
     */
    public final y_2<Booking> order;
    public final y_2<String> startTime;
    public final y_2<String> paymentName;
    public final y_2<String> fareLabel;
    public final y_2<Boolean> hasEnded;
    public final y_2<String> vehicleName;
    public final y_2<String> discountCode;
    public final LiveData<String> statusLabel;
    public final y_2<String> endTime;
    public final y_2<String> invoiceId;
    public final LiveData<String> detailLabel;
    public final y_2<Boolean> isCanceled;
    public final LiveData<Boolean> isCancelVisible;
    public final y_2<String> pickupTime;
    public final y_2<String> dropoffTime;
    public final LiveData<Float> rating;
    public final LiveData<Boolean> isRated;
    public final LiveData<String> distance;

}
