package payment;

import app.booking3.Booking;

/**
 * Payment names the main layout compares against; Status.Pending is the booking status of an order
 * still waiting for a driver.
 */
public final class Payment {
    private Payment() {
    }

    public static final class Status {
        public static final Booking.BookingStatus Pending = Booking.BookingStatus.Pending;

        private Status() {
        }
    }
}
