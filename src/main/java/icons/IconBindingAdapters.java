package icons;

import android.widget.ImageView;

import login.PhoneViewModel;

/**
 * The image-resource binding adapter (PhoneViewModel.bindImageResource) under the name the bindings
 * call.
 */
public final class IconBindingAdapters {
    private IconBindingAdapters() {
    }

    public static void setIconResource(ImageView view, int resId) {
        PhoneViewModel.bindImageResource(view, resId);
    }
}
