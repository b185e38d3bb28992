/*
 * Abstract data-binding base for a layout with one image view; it holds that view and an
 * AvatarViewModel slot, and leaves setViewModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import avatar.AvatarViewModel;

public abstract class AvatarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    public AvatarViewModel mViewModel;

    /**
     * The image view is final, so it is fixed when the binding is built and cannot be swapped
     * later.
     */
    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setViewModel(@Nullable AvatarViewModel viewModel);
}
