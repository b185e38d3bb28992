package footer;

import app.booking.state.SetPaymentMethodAction2;
import app.payment.methods.RideMode;
import app.ui.fragment.BaseViewModel;

/**
 * View model of the payment methods screen: the list's mode, Choose (a tap selects the method) or
 * Edit (rows offer deletion), kept in CardState for the list to read.
 */
public final class FooterModel extends BaseViewModel {

    public final void setMode(RideMode mode) {
        new SetPaymentMethodAction2(mode).invoke();
    }
}
