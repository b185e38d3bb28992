// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core is not served by the registry):
// a camera frame wrapping an android.media.Image; only the members the app calls.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();

    /** One plane of the image's data. */
    interface PlaneProxy {
        java.nio.ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
