/*
 * View model holding one observable boolean used as loading state.
 */
package mapcluster;

import app.ui.BooleanLiveData;

import app.ui.fragment.BaseViewModel;

public final class MapViewModel extends BaseViewModel {

    public final BooleanLiveData loadingState = new BooleanLiveData();
}
