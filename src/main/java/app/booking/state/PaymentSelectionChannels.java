package app.booking.state;

import androidx.lifecycle.LiveData;

import app.payment.methods.RideMode;

/**
 * The payment methods list's mode channel: mode is the mode the screen's edit action switches the
 * list to, read when the action is tapped: Edit while the list is choosing, Choose while it is
 * editing (null before the list has a mode).
 */
public final class PaymentSelectionChannels {
    public static final LiveData<RideMode> mode = new LiveData<RideMode>() {
        @Override
        public RideMode getValue() {
            RideMode current = CardState.paymentMethod.getValue();
            if (current == null) {
                return null;
            }
            return current == RideMode.Choose ? RideMode.Edit : RideMode.Choose;
        }
    };

    private PaymentSelectionChannels() {
    }
}
