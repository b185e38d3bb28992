package images;

import com.squareup.picasso.Picasso;

/** Picasso under the name the order details load the driver's photo by: get() and load(url). */
public final class ImageLoader {
    public final Picasso picasso;

    private ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ImageLoader get() {
        return new ImageLoader(Picasso.get());
    }

    public ImageRequest load(String url) {
        return new ImageRequest(picasso.load(url));
    }
}
