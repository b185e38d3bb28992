package images;

import android.widget.ImageView;

import app.ui.fragment.BaseViewModel;

/**
 * The image-URL binding adapter (BaseViewModel.loadImage: a null or empty URL hides the view) under
 * the name the bindings call.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void loadImage(ImageView view, String url) {
        BaseViewModel.loadImage(view, url);
    }
}
