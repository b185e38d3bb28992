/*
 * Abstract binding for a settings row that exposes its chevron and icon images and its label,
 * simple label and value texts to subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBaseBinding extends ViewDataBinding {
    public final ImageView chevron;

    public final ImageView icon;

    public final TextView label;

    public final TextView labelSimple;

    public final TextView value;

    /**
     * Argument order is chevron, icon, label, simple label, then value after a View argument;
     * subclasses must pass views in that order.
     */
    public SettingsRowBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, View view2, TextView textView3) {
        super(obj, view, i);
        this.chevron = imageView;
        this.icon = imageView2;
        this.label = textView;
        this.labelSimple = textView2;
        this.value = textView3;
    }
}
