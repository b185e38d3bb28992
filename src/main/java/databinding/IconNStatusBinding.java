package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.BaseIconBinding;

/**
 * The failed-payment card row's binding base (BaseIconBinding) under the name the payment-failed
 * list casts it to, with the views under the names that list uses: icon is the card icon
 * (startIcon), text the label (labelText) and mainIcon the selection mark (iconView).
 */
public abstract class IconNStatusBinding extends BaseIconBinding {
    public final ImageView icon;
    public final TextView text;
    public final ImageView mainIcon;

    public IconNStatusBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
                              ImageView iconView, ImageView startIcon, TextView labelText) {
        super(bindingComponent, root, localFieldCount, image, iconView, startIcon, labelText);
        this.icon = startIcon;
        this.text = labelText;
        this.mainIcon = iconView;
    }
}
