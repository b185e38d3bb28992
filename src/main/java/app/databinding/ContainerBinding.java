/*
 * Abstract data-binding base that holds a RelativeLayout container view and a nullable ItemModel
 * variable, whose setter each concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.items.ItemModel;

public abstract class ContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout container;

    public ContainerBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    // variables
    @Nullable
    public ItemModel viewModel;

    public abstract void setViewModel(ItemModel viewModel);
}
