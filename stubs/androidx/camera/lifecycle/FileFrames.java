// Part of the CameraX stand-in: the host has no camera device, so the frames an ImageAnalysis gets
// are made from the image file that the system property "camera.image" names (set by the start
// command or a test): its luminance as the Y plane of a YUV_420_888 frame, twice a second while the
// use case stays bound and its owner is not destroyed. Without the property no frames come.
package androidx.camera.lifecycle;

import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

final class FileFrames {
    private FileFrames() {
    }

    static void stream(LifecycleOwner owner, ImageAnalysis analysis, List<?> bound) {
        String path = System.getProperty("camera.image");
        if (path == null) {
            return;
        }
        Thread sensor = new Thread(() -> {
            try {
                BufferedImage picture = javax.imageio.ImageIO.read(new File(path));
                int width = picture.getWidth(), height = picture.getHeight();
                byte[] luma = new byte[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int rgb = picture.getRGB(x, y);
                        luma[y * width + x] = (byte) ((((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000);
                    }
                }
                while (bound.contains(analysis) && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    analysis.deliver(new Frame(width, height, luma));
                    Thread.sleep(500);
                }
            } catch (Exception e) {
                System.err.println("camera: no frames from " + path + ": " + e);
            }
        }, "camera-frames");
        sensor.setDaemon(true);
        sensor.start();
    }

    /** One frame: a grey picture (chroma planes at the middle value), upright. */
    private static final class Frame extends Image implements ImageProxy, ImageInfo {
        private final int width, height;
        private final Plane[] planes;

        Frame(int width, int height, byte[] luma) {
            this.width = width;
            this.height = height;
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new Plane[] {plane(luma, width, 1), plane(chroma, width / 2, 1), plane(chroma.clone(), width / 2, 1)};
        }

        private static Plane plane(byte[] data, int rowStride, int pixelStride) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            return new Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return pixelStride; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return System.nanoTime(); }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        @Override public void close() { }
        @Override public Image getImage() { return this; }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public int getRotationDegrees() { return 0; }
    }
}
