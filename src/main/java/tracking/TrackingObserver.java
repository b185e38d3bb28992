package tracking;

import androidx.lifecycle.Observer;

import app.flow.FlowController;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.ride.flow.tracking.TrackingFragment;

/**
 * The tracking screen's other observers (R8 merged them; kind tells them apart): 0 the ride ended,
 * moving the flow on; 1 the payment row was tapped, opening the payment methods; 2 the chosen tip
 * and 3 the app's settings (its surge message), each redrawing the options row's label.
 */
public final class TrackingObserver implements Observer<Object> {
    private final TrackingFragment fragment;
    private final int kind;

    public TrackingObserver(TrackingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) FlowController.determineState();
                break;
            case 1:
                if (Boolean.TRUE.equals(value) && fragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) fragment.getActivity()).navigator.openPaymentMethods();
                }
                break;
            default:
                fragment.getTripOptionsModel().updateSurgeLabel();
                break;
        }
    }
}
