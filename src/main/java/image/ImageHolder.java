/*
 * Wraps an android.media.Image in a single final field, which ImageFrame keeps behind its volatile
 * holder field.
 */
package image;

import android.media.Image;

public final class ImageHolder {

    public final Image image;

    public ImageHolder(Image image) {
        this.image = image;
    }
}
