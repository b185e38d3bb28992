package webview;

import androidx.lifecycle.MutableLiveData;

import core.BaseViewModel;

/**
 * View model of a web view screen: the page shown, a page to load next with the auth headers,
 * and whether the host lets the user close the page; loading is the base's flag.
 */
public class BaseSessionAction extends BaseViewModel {
    public final MutableLiveData<String> url = new MutableLiveData<>();
    public final MutableLiveData<String> loadUrlEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> featureEnabled = new MutableLiveData<>();
}
