package app.flow;

import androidx.lifecycle.MutableLiveData;

import app.ui.BooleanLiveData;
import app.ui.fragment.BaseViewModel;

/**
 * View model holding one enabled flag and one boolean event stream.
 */
public class FlowViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> enabledState = new MutableLiveData<>();
    public final BooleanLiveData eventTrigger = new BooleanLiveData();

    /** eventTrigger under the name the rental select sheet's close button raises it by. */
    public final BooleanLiveData toggleEvent = eventTrigger;
}
