/*
 * Picasso callback that makes the target ImageView visible once the image loads and hides it with
 * GONE on failure; BaseViewModel.loadImage attaches it to its circle-transformed loads.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.ImageView;

public final class ImageLoadCallback implements com.squareup.picasso.Callback {
    public final ImageView imageView;

    public ImageLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
        ImageView imageView = this.imageView;
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception error) {
        ImageView imageView = this.imageView;
        imageView.setVisibility(View.GONE);
    }
}
