package fleets;

import androidx.lifecycle.MutableLiveData;

import app.booking3.FleetGroup;

import app.ui.BooleanLiveData;

import app.ui.fragment.BaseViewModel;

/**
 * state and actionQueue are final, so observers keep the same instances throughout.
 */
public final class AlternativeFleetsViewModel extends BaseViewModel {
    public final MutableLiveData<FleetGroup> state = new MutableLiveData<>(null);
    public final BooleanLiveData actionQueue = new BooleanLiveData();

    public AlternativeFleetsViewModel(FleetGroup fleetGroup) {
    }
}
