/*
 * Abstract binding for a three-text row that shows a booking summary, which a subclass sets
 * through setSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking3.BookingSummary;

public abstract class TextRowBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView subtitleText;
    public final TextView titleText;
    public BookingSummary summary;

    /**
     * The constructor takes title, subtitle and amount in that order, which differs from the order
     * the fields are declared in.
     */
    public TextRowBinding(Object bindingComponent, View view, int localFieldCount, TextView titleView, TextView subtitleView, TextView amountView) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.amountText = amountView;
    }

    public abstract void setSummary(BookingSummary bookingSummary);
}
