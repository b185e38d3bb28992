package fleets;

import androidx.lifecycle.y_2;

import app.booking3.FleetGroup;

import app.ui.BooleanLiveData;

import app.ui.fragment.BaseViewModel;

/**
 * state and actionQueue are final, so observers keep the same instances throughout.
 */
public final class AlternativeFleetsViewModel extends BaseViewModel {
    public final y_2<FleetGroup> state;
    public final BooleanLiveData actionQueue = new BooleanLiveData();

    /** actionQueue under the name the list screen's action button fires it by. */
    public final BooleanLiveData actionPressed = actionQueue;

    public AlternativeFleetsViewModel(FleetGroup fleetGroup) {
        state = new y_2<>(fleetGroup);
    }
}
