package app.renritor;

import androidx.lifecycle.Observer;
import androidx.lifecycle.w_2;

import app.ride.pickup.DestinationViewModel;

/**
 * Refreshes a choose-on-map title when the reverse-geocoding result changes; the new result itself
 * is not used, fillTitle reads the provider's current state. kind numbers the call site, as with
 * app.ui.ObserverAdapter; every kind does the same.
 */
public final class TitleObserverAdapter implements Observer<Object> {
    public final DestinationViewModel viewModel;
    public final w_2<String> title;
    public final int kind;

    public TitleObserverAdapter(DestinationViewModel viewModel, w_2<String> title, int kind) {
        this.viewModel = viewModel;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.viewModel.fillTitle(this.title);
    }
}
