package app.ui.fragment;

import android.view.View;
import android.widget.ImageView;

/**
 * Drives visibility from the image load outcome: shown on success, gone on any failure.
 */
public final class ImageLoadCallback implements pm.e_2 {
    public final ImageView imageView;

    public ImageLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void b() {
        ImageView imageView = this.imageView;
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(Exception error) {
        ImageView imageView = this.imageView;
        imageView.setVisibility(View.GONE);
    }
}
