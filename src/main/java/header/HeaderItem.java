package header;

import androidx.lifecycle.MutableLiveData;

import app.ui.fragment.BaseViewModel;

/**
 * A screen header's model: the image shown at its top, by URL. A blank or null URL loads nothing.
 */
public abstract class HeaderItem extends BaseViewModel {
    public final MutableLiveData<String> imageUrl = new MutableLiveData<>();
}
