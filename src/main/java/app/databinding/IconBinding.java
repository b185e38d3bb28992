/*
 * Abstract data-binding base that keeps a reference to a single ImageView named icon and declares
 * no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;

    public IconBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView icon
) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
}
