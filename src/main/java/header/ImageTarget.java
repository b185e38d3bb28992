package header;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso target that shows the loaded bitmap in an image view; a failed load shows the error
 * drawable if the request has one. b is onBitmapLoaded under the name the header binding calls
 * on a memory-cache hit.
 */
public final class ImageTarget implements Target {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    public void b(Bitmap bitmap, Picasso.LoadedFrom from) {
        onBitmapLoaded(bitmap, from);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        view.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        if (errorDrawable != null) {
            view.setImageDrawable(errorDrawable);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        if (placeHolderDrawable != null) {
            view.setImageDrawable(placeHolderDrawable);
        }
    }
}
