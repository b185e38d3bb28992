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
}
