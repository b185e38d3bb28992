/*
 * Holds one image frame, either as a Bitmap or as an android.media.Image in YUV_420_888 form,
 * along with its width, height and rotation. The constructor that is used decides which of bitmap
 * and holder gets set. getPlanes reads planes only from the Image form.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.annotation.RecentlyNullable;

import mlkit.core.h_2;

import java.util.Objects;

public class ImageFrame implements h_2 {
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;
    public volatile Bitmap bitmap;
    public volatile ImageHolder holder;
    public ImageFrame(Bitmap bitmap, int rotation) {
        // A null bitmap throws NullPointerException with the message "null reference" before its
        // size is read.
        this.bitmap = Objects.requireNonNull(bitmap, "null reference");
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.rotation = rotation;
        // -1 is the format value for frames built from a Bitmap.
        format = -1;
    }

    /**
     * Width and height come from the arguments, not from the Image itself.
     */
    public ImageFrame(Image img, int w, int h, int rotation) {
        holder = new ImageHolder(img);
        width = w;
        height = h;
        this.rotation = rotation;
        format = ImageFormat.YUV_420_888;
    }

    @RecentlyNullable
    public Image.Plane[] getPlanes() {
        // Returns null for Bitmap frames, because only the Image constructor sets holder.
        return holder == null ? null : holder.image.getPlanes();
    }
}
