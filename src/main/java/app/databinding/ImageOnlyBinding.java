/*
 * Abstract binding base for a layout with one image view, which the constructor stores as
 * iconImage; it declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

}
