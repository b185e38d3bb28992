/*
 * Abstract binding base for a screen with title, subtitle, amount and footer texts above a
 * RecyclerView, bound to a CancelOrderViewModel through the subclass's setItemState; the
 * constructor copies five of its views into public final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cancelride.CancelOrderViewModel;

public abstract class PaymentListBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView footerText;
    public final RecyclerView itemList;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Neither this field nor itemState is assigned in this class; both stay null until a subclass
     * sets them.
     */
    public CancelOrderViewModel mItemState;

    /** The bound view model as the cancel screen's binding keeps it. */
    public CancelOrderViewModel itemState;

    public PaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText,
        RecyclerView itemList,
        TextView subtitleText,
        TextView amountText,
        TextView descriptionText,
        TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.footerText = footerText;
    }

    public abstract void setItemState(CancelOrderViewModel itemState);
}
