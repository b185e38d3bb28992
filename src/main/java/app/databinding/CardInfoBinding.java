package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.methods.ServiceInfoViewModel;

/**
 * A layout for a row containing current card details.
 * @property mViewModel A view model to provide data for this row.
 */
public abstract class CardInfoBinding extends ViewDataBinding {

    public ServiceInfoViewModel mViewModel;

    /**
     * Views are stored once in final fields for direct access. _localFieldCount sizes the fields
     * ViewDataBinding can observe for this row.
     */
    public CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, TextView subtitleText, TextView valueText, ImageView chevronView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.logoView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.chevronView = chevronView;
    }

    public final ImageView iconView;

    /** iconView, under the name the card row's binding uses. */
    public final ImageView logoView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final ImageView chevronView;

    public abstract void setViewModel(ServiceInfoViewModel viewModel);
}
