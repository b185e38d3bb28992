package images;

import android.widget.ImageView;

import login.PhoneViewModel;

/**
 * The image-resource binding adapter (PhoneViewModel.bindImageResource) under the name the bindings
 * call.
 */
public final class ImageAdapters {
    private ImageAdapters() {
    }

    public static void bindImageResource(ImageView view, int resId) {
        PhoneViewModel.bindImageResource(view, resId);
    }
}
