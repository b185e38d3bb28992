/*
 * Declares the abstract holder for a header row with an icon, title, subtitle and action text. The
 * row is bound to an ItemViewModel through setModel. Both model and mModel are public fields of
 * the same type for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import shared.ItemViewModel;

public abstract class HeaderItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView actionText;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemViewModel model;
    /** The bound model, under the name the rating row's binding reads and writes. */
    public ItemViewModel mModel;

    /**
     * Only the four text and image views are kept as fields; the layouts passed in are handed over
     * without being stored.
     */
    public HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
             TextView titleText,  TextView subtitleText,
             ImageView iconImage,  LinearLayout header,
             TextView actionText,  LinearLayout content,
             RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }

    public abstract void setModel(ItemViewModel model);

}
