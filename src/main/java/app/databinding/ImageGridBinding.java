/*
 * Abstract binding for a layout with three ImageViews that exposes a nullable LoaderViewModel
 * variable. Its constructor only forwards the component, root and local field count to
 * ViewDataBinding, and setModel() is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.loader.LoaderViewModel;

// Binding classes between xml views and view logic

public abstract class ImageGridBinding extends ViewDataBinding {

    // variables
    @Nullable
    public LoaderViewModel model;

    public ImageGridBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable LoaderViewModel model);


}
