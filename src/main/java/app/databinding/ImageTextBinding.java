/*
 * Abstract data-binding base holding an icon view, a label view and an ImageModel variable;
 * subclasses supply setImage, the public way to change the bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import images.ImageModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    public ImageModel image;

    public ImageTextBinding(Object component,
            View root,
            int fieldCount,
            ImageView icon,
            TextView label) {
        super(component, root, fieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setImage(ImageModel image);
}
