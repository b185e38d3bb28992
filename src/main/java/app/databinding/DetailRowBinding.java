package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fentetix.RideInfo;

/**
 * A row displaying ride details.
 * @property mViewModel A view model to provide data for this row.
 */
public abstract class DetailRowBinding extends ViewDataBinding {

    /**
     * Public and not final, so it can be read or replaced outside setViewModel.
     */
    public RideInfo mViewModel;
    /** The bound view model, under the name the trip card's binding writes and reads. */
    public RideInfo viewModel;

    /**
     * Each view is kept in a final field, assigned only here, so callers reach it without
     * findViewById. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView valueText, ImageView iconView, LinearLayout rowContainer, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.rowContainer = rowContainer;
        this.footerText = footerText;
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final ImageView iconView;

    public final LinearLayout rowContainer;

    public final TextView footerText;

    public abstract void setViewModel(RideInfo viewModel);
}
