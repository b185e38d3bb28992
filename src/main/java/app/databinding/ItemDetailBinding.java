/*
 * Abstract base for a booking item layout. It holds the views that a subclass passes in (a
 * container layout, an icon and six text views) and a BookingViewModel field that subclasses
 * receive through setViewModel. The constructor takes the views in a different order from the
 * field declarations, so subclasses must follow the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking4.BookingViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final TextView actionText;
    public final ConstraintLayout container;
    public final TextView footerText;
    public final ImageView iconView;
    public final TextView infoText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public BookingViewModel viewModel;

    public ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView actionText, ImageView iconView, ConstraintLayout container, TextView subtitleText, TextView titleText, TextView infoText, TextView valueText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.iconView = iconView;
        this.container = container;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.infoText = infoText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(BookingViewModel bookingViewModel);
}
