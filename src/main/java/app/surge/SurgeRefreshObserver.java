/*
 * Recomputes the held SurgeViewModel's surge label whenever its source LiveData emits, whatever
 * the emitted value.
 */
package app.surge;

import androidx.lifecycle.Observer;

public final class SurgeRefreshObserver implements Observer {
    public final SurgeViewModel viewModel;
    // Case 0 observes the surge, any other index the current payment method.
    public final int initialIndex;

    public SurgeRefreshObserver(SurgeViewModel viewModel, int initialIndex) {
        this.initialIndex = initialIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        // The two branches are identical, so one instance per source suffices and the index only
        // labels the registration.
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
