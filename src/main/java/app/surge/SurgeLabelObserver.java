/*
 * Recomputes the held SurgeViewModel's surge label on every change of the LiveData it is attached
 * to, without reading the emitted value.
 */
package app.surge;

import androidx.lifecycle.Observer;

public final class SurgeLabelObserver implements Observer {
    public final SurgeViewModel viewModel;
    // Case 0 observes the quote, any other index the card token.
    public final int initialIndex;

    public SurgeLabelObserver(SurgeViewModel viewModel, int initialIndex) {
        this.initialIndex = initialIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        // Both branches make the same call, so the index only tells apart the two registrations in
        // the view model's constructor.
        switch (initialIndex) {
            case 0: {
                viewModel.updateSurgeLabel();
                return;
            }
            default: {
                viewModel.updateSurgeLabel();
                return;
            }
        }
    }
}
