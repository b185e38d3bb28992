package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import item.ItemViewModel;

/**
 * A class used to display a text item and a value.
 * @property mViewModel A view model to provide data for this item.
 */
public abstract class TitleValueBinding extends ViewDataBinding {

    public ItemViewModel mViewModel;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Both text views are assigned once to final fields. _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public TitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(ItemViewModel viewModel);
}
