package app.rental;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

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

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fentetix.RideInfo;

import textsplit.StringUtils;

/**
 * History view model for hail bookings. Most fields are filled once in the constructor from order,
 * and nothing in this class writes them again.
 */
public final class HailViewModel extends BaseHistoryViewModel {

    public HailViewModel(Booking booking) {
        order = new MutableLiveData<>(booking);

        Booking arrivedBooking = order.getValue();
        long arrivedTs = arrivedBooking == null ? 0L : arrivedBooking.getDriverArrivedTs();
        Locale locale = Locale.getDefault();
        String arrivedTime = DateFormatter.format(arrivedTs, new SimpleDateFormat("HH:mm", locale),
                "SimpleDateFormat(FORMAT_\u2026t()).format(Date(millis))");
        startTime = new MutableLiveData<>(arrivedTime);

        Booking paymentBooking = order.getValue();
        PaymentMethod paymentMethod;
        String methodName;
        // paymentName stays null when there is no booking or payment method.
        if (paymentBooking != null && (paymentMethod = paymentBooking.getPaymentMethod()) != null) {
            methodName = paymentMethod.getName();
        } else {
            methodName = null;
        }
        paymentName = new MutableLiveData<>(methodName);

        // Remote fare total when known, otherwise "Cash" for cash payments
        MutableLiveData<String> fare = new MutableLiveData<>();
        Booking fareBooking = order.getValue();
        FareQuote fareQuote;
        String fareText;
        if (fareBooking == null || (fareQuote = fareBooking.getRemoteFare()) == null) {
            Booking cashBooking = order.getValue();
            if (cashBooking != null) {
                PaymentMethod cashMethod = cashBooking.getPaymentMethod();
                // "Cash" also requires the method's name to have text per StringUtils.hasText;
                // every other case yields "".
                if (cashMethod != null && cashMethod.getType() == PaymentMethod.Type.Cash) {
                    fareText = StringUtils.hasText(cashMethod.getName()) ? "Cash" : "";
                    fare.setValue(fareText);
                } else {
                    fare.setValue("");
                }
            } else {
                fare.setValue("");
            }
        } else {
            fareText = fareQuote.getTotal();
            fare.setValue(fareText);
        }
        fareLabel = fare;

        Booking endedBooking = order.getValue();
        long endedTs = endedBooking == null ? 0L : endedBooking.getRideEndedTs();
        // Ended only for a positive end timestamp; 0 or a missing booking gives false.
        hasEnded = new MutableLiveData<>(endedTs > 0L);

        Booking vehicleBooking = order.getValue();
        Vehicle vehicle;
        FleetOffer fleet;
        String fleetName;
        // Any null along booking, vehicle, fleet or name gives "".
        if (vehicleBooking == null || (vehicle = vehicleBooking.getVehicle3()) == null
                || (fleet = vehicle.getFleet()) == null || (fleetName = fleet.getName()) == null) {
            fleetName = "";
        }
        vehicleName = new MutableLiveData<>(fleetName);

        String driverName = "";
        Booking driverBooking = order.getValue();
        if (driverBooking != null) {
            Driver driver = driverBooking.getDriver2();
            if (driver != null) {
                String name = driver.getName();
                if (name != null) {
                    driverName = name;
                }
            }
        }
        // Holds the driver's name, or "" when the booking, driver or name is null.
        discountCode = new MutableLiveData<>(driverName);

        statusLabel = Transformations.map((LiveData) order, DisplayTextMapper.ORIGIN_TEXT::apply);

        Booking rideEndBooking = order.getValue();
        long rideEndedTs = rideEndBooking == null ? 0L : rideEndBooking.getRideEndedTs();
        Locale endLocale = Locale.getDefault();
        String endText = DateFormatter.format(rideEndedTs, new SimpleDateFormat("HH:mm", endLocale),
                "SimpleDateFormat(FORMAT_\u2026t()).format(Date(millis))");
        endTime = new MutableLiveData<>(endText);

        Booking phoneBooking = order.getValue();
        Driver phoneDriver;
        String driverPhone;
        if (phoneBooking != null && (phoneDriver = phoneBooking.getDriver2()) != null) {
            driverPhone = phoneDriver.getPhone();
        } else {
            driverPhone = null;
        }
        // Holds the driver's phone. Unlike the name, it stays null when the booking or driver is
        // missing.
        invoiceId = new MutableLiveData<>(driverPhone);

        detailLabel = Transformations.map((LiveData) order, RideFieldMapper.TITLE_TEXT::apply);

        MutableLiveData<Boolean> canceled = new MutableLiveData<>();
        Booking statusBooking = order.getValue();
        // False when there is no booking; true only for status Canceled.
        canceled.setValue((statusBooking != null ? statusBooking.getStatus() : null) == Booking.BookingStatus.Canceled);
        isCanceled = canceled;

        isCancelVisible = Transformations.map(order, new TransformFunction(this, booking, 9));

        MutableLiveData<String> pickup = new MutableLiveData<>();
        Booking createdBooking = order.getValue();
        // A missing booking gives createdTs 0, which is formatted as the epoch in the device's
        // time zone, e.g. "00:00" in UTC or "01:00" at UTC+1, rather than left blank.
        long createdTs = createdBooking == null ? 0L : createdBooking.getCreatedTs();
        Locale pickupLocale = Locale.getDefault();
        String pickupText = new SimpleDateFormat("HH:mm", pickupLocale).format(new Date(createdTs));
        Intrinsics.checkNotNullExpressionValue(pickupText, "SimpleDateFormat(FORMAT_\u2026t()).format(Date(millis))");
        pickup.setValue(pickupText);
        pickupTime = pickup;

        // Actual drop-off time when set, otherwise the estimated one
        MutableLiveData<String> dropoff = new MutableLiveData<>();
        Booking estimatedBooking = order.getValue();
        long estimatedTs = estimatedBooking == null ? 0L : estimatedBooking.getEstimatedDropoffTs();
        Booking actualBooking = order.getValue();
        long actualTs;
        if (actualBooking == null) {
            actualTs = 0L;
        } else {
            actualTs = actualBooking.getDropoffTs();
        }
        // A non-positive actual time falls back to the estimate: actual 0 with estimate 5,400,000
        // ms formats as "01:30" in UTC.
        long dropoffTs = actualTs > 0L ? actualTs : estimatedTs;
        Locale dropoffLocale = Locale.getDefault();
        String dropoffText = new SimpleDateFormat("HH:mm", dropoffLocale).format(new Date(dropoffTs));
        Intrinsics.checkNotNullExpressionValue(dropoffText, "SimpleDateFormat(FORMAT_\u2026t()).format(Date(millis))");
        dropoff.setValue(dropoffText);
        dropoffTime = dropoff;

        rating = Transformations.map((LiveData) order, RideFieldMapper.RATING_VALUE::apply);
        isRated = Transformations.map((LiveData) order, DisplayTextMapper.IS_ERROR_FLAG::apply);
        distance = Transformations.map(order, new MultiplexCallback(this, 24));
    }

    @Override
    public String getOrderId() {
        // Reads the current booking in order; never returns null.
        Booking current = order.getValue();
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
        return RideInfo.RideType.Hail;
    }

    public final MutableLiveData<Booking> order;
    public final MutableLiveData<String> startTime;
    public final MutableLiveData<String> paymentName;
    public final MutableLiveData<String> fareLabel;
    public final MutableLiveData<Boolean> hasEnded;
    public final MutableLiveData<String> vehicleName;
    public final MutableLiveData<String> discountCode;
    public final LiveData<String> statusLabel;
    public final MutableLiveData<String> endTime;
    public final MutableLiveData<String> invoiceId;
    public final LiveData<String> detailLabel;
    public final MutableLiveData<Boolean> isCanceled;
    public final LiveData<Boolean> isCancelVisible;
    public final MutableLiveData<String> pickupTime;
    public final MutableLiveData<String> dropoffTime;
    public final LiveData<Float> rating;
    public final LiveData<Boolean> isRated;
    public final LiveData<String> distance;

}
