package app.items;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import lm.DriverListViewModel;

/**
 * View model of the pre-searching screen: whether the search is running. The screen's container
 * is shown while it is.
 */
public final class ItemModel extends DriverListViewModel {
    public final androidx.lifecycle.y_2<Boolean> searching = new androidx.lifecycle.y_2<>(Boolean.FALSE);
    public final LiveData<Boolean> visibleLiveData = searching;
}
