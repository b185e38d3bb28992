package detail;

import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.main.ride.options.tour_details.TourDetailsFragment;

import java.util.List;

import app.detail.DetailViewModel;
import app.flow.FlowController;
import app.flow.FlowState;
import mainflow.MainScreenHost;

/**
 * Observer of the tour details screen for its own view model's events and the tip options; kind
 * selects the source it was registered on.
 */
public final class DetailObserver implements Observer<Object> {
    public final TourDetailsFragment fragment;
    public final int kind;

    public DetailObserver(TourDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The payment method row opens the payment methods, which the host activity guards
                // (login first, no change while the payment is locked).
                if (fragment.getActivity() instanceof MainScreenHost) {
                    ((MainScreenHost) fragment.getActivity()).openPaymentMethods();
                }
                return;
            case 1:
                // With a cancellation fee the ride is cancelled through the cancel screen, which
                // states the fee and asks for a reason before it cancels.
                FlowController.setState(FlowState.CancelRide);
                return;
            default:
                // Tipping is offered only when the booking lists tips.
                List<?> tips = (List<?>) value;
                ((DetailViewModel) fragment.getViewModel()).tippingVisible.setValue(tips != null && !tips.isEmpty());
        }
    }
}
