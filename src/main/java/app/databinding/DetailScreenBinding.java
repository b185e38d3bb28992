/*
 * Abstract data binding that only holds references to the views of a detail layout, handed in by a
 * subclass constructor. It has no bound variables and no binding logic of its own, so any text or
 * click wiring happens in subclasses or in callers through these public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final TextView actionLabel;

    public final TextView amountText;

    public final ImageView badgeIcon;

    public final ImageView closeIcon;

    public final LinearLayout container;

    public final TextView detailText;

    public final View headerView;

    public final TextView hintText;

    /**
     * A nested binding object for an included layout, not a view; the included views are reached
     * through it.
     */
    public final IconTextBinding iconText;

    public final TextView labelText;

    public final ImageView leadingIcon;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView totalText;

    public final ImageView trailingIcon;

    public final TextView valueText;

    /**
     * Parameters are not in field order, so check the assignments when changing the signature:
     * view2 becomes headerView, textView titleText, textView2 subtitleText, textView8 actionLabel,
     * and textView9 to textView11 become amountText, totalText and statusText.
     */
    public DetailScreenBinding(Object obj, View view, int i, View view2, TextView textView, IconTextBinding iconTextBinding, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView8, ImageView imageView2, ImageView imageView3, ImageView imageView4, Button button, Button button2, View view3, TextView textView9, TextView textView10, TextView textView11) {
        super(obj, view, i);
        this.headerView = view2;
        this.titleText = textView;
        this.iconText = iconTextBinding;
        this.subtitleText = textView2;
        this.detailText = textView4;
        this.valueText = textView5;
        this.labelText = textView6;
        this.hintText = textView7;
        this.leadingIcon = imageView;
        this.container = linearLayout;
        this.actionLabel = textView8;
        this.trailingIcon = imageView2;
        this.badgeIcon = imageView3;
        this.closeIcon = imageView4;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.amountText = textView9;
        this.totalText = textView10;
        this.statusText = textView11;
    }

}
