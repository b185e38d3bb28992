/*
 * Declares the abstract data binding for a ride detail row. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and keeps the row's views in final
 * fields, and a concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.methods.RideViewModel;

/**
 * A row displaying details of a ride.
 * @property mViewModel A view model to provide data for this row.
 */
public abstract class DetailBinding2 extends ViewDataBinding {

    /**
     * Ride view model for this row; this abstract class never assigns it itself.
     */
    public RideViewModel mViewModel;

    public DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, TextView titleText, TextView subtitleText, ImageView iconView, TextView primaryText, TextView secondaryText, View dividerView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
    }

    public final ImageView avatarView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView footerText;

    /**
     * Implemented by the concrete binding, which moves the ride data into the views.
     */
    public abstract void setViewModel(RideViewModel viewModel);
}
