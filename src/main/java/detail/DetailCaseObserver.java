package detail;

import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.main.ride.options.tour_details.TourDetailsFragment;
import com.dalsalin.client.ui.shared.crypto_webview.HowCryptoWorksActivity;

import app.home.HomeViewModel;
import expense.business.PaymentMethod;

/**
 * Observer of the tour details screen for the toolbar, the crypto view and the payment state;
 * kind selects the source it was registered on.
 */
public final class DetailCaseObserver implements Observer<Object> {
    public final TourDetailsFragment fragment;
    public final int kind;

    public DetailCaseObserver(TourDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The toolbar's back button closes the screen.
                if (Boolean.TRUE.equals(value)) {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            case 1:
                // "See how" on the crypto view opens the crypto how-to page.
                HowCryptoWorksActivity.start(fragment.requireActivity());
                return;
            case 2:
                // The payment row shows the method the ride is now paid with.
                fragment.getFareViewModel().currentRide.setValue((PaymentMethod) value);
                return;
            default:
                // The chosen tip; no choice (null) is -1.
                Integer index = (Integer) value;
                ((HomeViewModel) fragment.vehicleViewModel$delegate.getValue()).selectedIndex.setValue(index == null ? -1 : index);
        }
    }
}
