/*
 * Declares the abstract holder for a row that exposes a title and a value text. It is bound to a
 * ButtonHandlers model through setModel. Only those two views are stored; the icon, subtitle and
 * detail arguments are accepted without being kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.buttons.ButtonHandlers;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView valueText;
    public final TextView titleText;
    public ButtonHandlers model;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
             TextView titleText,  TextView valueText,
             ImageView iconImage,  TextView subtitleText,
             TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setModel(ButtonHandlers model);

}
