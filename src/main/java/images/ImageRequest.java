package images;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Picasso's RequestCreator with the placeholder as a field the caller sets (0 = none), applied when
 * the request goes into its view.
 */
public final class ImageRequest {
    public final RequestCreator creator;
    public int placeholderResId;

    ImageRequest(RequestCreator creator) {
        this.creator = creator;
    }

    public ImageRequest transform(Transformation transformation) {
        creator.transform(transformation);
        return this;
    }

    public void into(ImageView view, Callback callback) {
        if (placeholderResId != 0) {
            creator.placeholder(placeholderResId);
        }
        creator.into(view, callback);
    }
}
