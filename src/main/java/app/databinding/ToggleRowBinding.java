/*
 * Abstract data-binding base for a toggle row. The constructor hands the shared binding state to
 * ViewDataBinding and keeps final references to five views. Three nullable variables, two Booleans
 * and a label String, are public fields that concrete subclasses set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding  {

    public final View toggleIcon;
    public final TextView toggleText;
    public final ImageView leftIndicator;
    public final ImageView rightIndicator;
    public final ImageView badge;
    public Boolean enabled;
    public Boolean selected;
    public String label;

    /**
     * statusIndicator is accepted but not stored; toggleIcon is typed only as View, so callers get
     * no image- or text-specific methods on it.
     */
    public ToggleRowBinding(Object bindingComponent, View root, int localFieldCount
                             , View toggleIcon
                             , TextView toggleText
                             , ImageView leftIndicator
                             , ImageView rightIndicator
                             , ImageView badge
        , View statusIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.toggleIcon = toggleIcon;
        this.toggleText = toggleText;
        this.leftIndicator = leftIndicator;
        this.rightIndicator = rightIndicator;
        this.badge = badge;
    }

    public abstract void setEnabled(Boolean enabled);
    public abstract void setSelected(Boolean selected);
    public abstract void setLabel(String label);
}
