/*
 * Abstract base binding for a row with an icon and a label, whose string a subclass receives
 * through setValue.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;
    /**
     * Nothing in this class assigns this field; only setValue implementations or outside callers
     * can set it.
     */
    public String value;

    public ValueBinding(Object _bindingComponent, View _root, int _localFieldCount, final ImageView iconView, final View valueContainer, final TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setValue(String p0);
}
