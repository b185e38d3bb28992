/*
 * Abstract data-binding base for a row bound to a HeaderItem. The constructor passes setup on to
 * ViewDataBinding, and subclasses implement setItem for the item variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import header.HeaderItem;

public abstract class ItemBinding extends ViewDataBinding {

    // variables
    public HeaderItem item;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
    }

    // variables
    public abstract void setItem(HeaderItem item);
}
