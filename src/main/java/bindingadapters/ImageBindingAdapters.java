package bindingadapters;

import android.widget.ImageView;

import login.PhoneViewModel;

/**
 * The image-resource binding adapter (PhoneViewModel.bindImageResource) under the name the bindings
 * call.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void bindImageResource(ImageView view, int resId) {
        PhoneViewModel.bindImageResource(view, resId);
    }
}
