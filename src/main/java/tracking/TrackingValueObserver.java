package tracking;

import androidx.lifecycle.Observer;

import app.booking3.FleetOffer;
import app.flow.FlowController;
import com.dalsalin.client.ui.main.ride.flow.tracking.TrackingFragment;
import expense.business.PaymentMethod;

/**
 * The tracking screen's observers of the ride's values (R8 merged them; kind tells them apart):
 * 0 the passenger boarded and 1 the driver cancelled, each moving the flow on; 2 the ride's payment
 * method, shown in the payment row; 3 the ride's fleet, whose surge label the options row shows.
 */
public final class TrackingValueObserver implements Observer<Object> {
    private final TrackingFragment fragment;
    private final int kind;

    public TrackingValueObserver(TrackingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
            case 1:
                if (Boolean.TRUE.equals(value)) FlowController.determineState();
                break;
            case 2:
                fragment.getTripModel().currentRide.setValue((PaymentMethod) value);
                break;
            default:
                fragment.getTripOptionsModel().quote.setValue((FleetOffer) value);
                fragment.getTripOptionsModel().updateSurgeLabel();
                break;
        }
    }
}
