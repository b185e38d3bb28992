/*
 * Abstract binding base for a row with a title text and an icon image, whose subclasses bind a
 * VehicleViewModel list item into mListItem through setListItem; the constructor stores only
 * titleText and iconImage from the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import imagebinding.VehicleViewModel;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;

    public VehicleViewModel mListItem;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText,
        ImageView icon,
        LinearLayout textFrame,
        ImageView iconImage,
        ImageView additionalIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    public abstract void setListItem(VehicleViewModel listItem);
}
