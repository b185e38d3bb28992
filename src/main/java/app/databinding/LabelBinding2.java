/*
 * Abstract binding base for a labeled row: the constructor keeps the title text view and stores
 * the plain view argument as dividerView, and subclasses bind a String into mLabel through
 * setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
    public final View dividerView;
    public final TextView titleText;

    public String mLabel;

    public LabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon,
        TextView titleText,
        View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerView = view;
    }

    public abstract void setLabel(String label);
}
