/*
 * Converts an image frame into one NV21-ordered byte buffer: width x height luma bytes, then V and
 * U bytes interleaved at quarter resolution. The format code picks the path. A Bitmap (-1) is
 * converted pixel by pixel from RGB. A YUV_420_888 frame is read in bulk when its chroma planes
 * already overlap as VU, or else copied plane by plane through copyPlane. Unlisted codes raise
 * CodedException with code 13.
 */
package mlkit.vision.image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.annotation.RecentlyNonNull;

import error.CodedException;
import image.ImageFrame;

import java.nio.ByteBuffer;
import java.util.Objects;

public class ImageConverter {

    public static ByteBuffer convertToBuffer(@RecentlyNonNull ImageFrame image, boolean isSupportLiteLib) throws CodedException {
        int width;
        switch (image.format) {
            case -1: {
                Bitmap bitmap = image.bitmap;
                Objects.requireNonNull(bitmap, "null reference");
                width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                int ySize = width * height;
                // Chroma sizes round up so odd dimensions keep their last row and column: a 3x3
                // bitmap gives ySize 9, a 2x2 chroma grid, uvSize 4 and finalSize 17.
                int uvHeight = (int) Math.ceil(height / 2.0);
                int uvWidth = (int) Math.ceil(width / 2.0);
                int uvSize = uvWidth * uvHeight;
                int finalSize = ySize + uvSize + uvSize;

                // isSupportLiteLib picks a heap buffer, otherwise a direct one; only absolute puts
                // follow, so the position stays 0 and the buffer is returned ready to read.
                ByteBuffer buf = isSupportLiteLib
                        ? ByteBuffer.allocate(finalSize)
                        : ByteBuffer.allocateDirect(finalSize);
                int uvIndex = ySize;
                int count = 0;

                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int rgb = pixels[count];
                        int red = (rgb >> 16) & 0xFF;
                        int green = (rgb >> 8) & 0xFF;
                        int blue = rgb & 0xFF;

                        // Integer BT.601 coefficients: white (255, 255, 255) gives y = (56228 >>
                        // 8) + 16 = 235, and u = v = 128 because each chroma row of weights sums
                        // to zero.
                        int y = ((66 * red + 129 * green + 25 * blue + 128) >> 8) + 16;
                        int u = ((-38 * red - 74 * green + 112 * blue + 128) >> 8) + 128;
                        int v = ((112 * red - 94 * green - 18 * blue + 128) >> 8) + 128;

                        buf.put(count++, (byte) Math.min(255, y));
                        // Chroma is sampled once per 2x2 block, written V first.
                        if ((j % 2 == 0) && (i % 2 == 0)) {
                            buf.put(uvIndex++, (byte) Math.min(255, v));
                            buf.put(uvIndex++, (byte) Math.min(255, u));
                        }
                    }
                }
                return buf;
            }
            case ImageFormat.YUV_420_888: {
                // YUV_420_888 is converted to the NV21 layout.
                Image.Plane[] planes = image.getPlanes();
                Objects.requireNonNull(planes, "null reference");
                int yPlaneIdx = 0;
                int uPlaneIdx = 1;
                int vPlaneIdx = 2;

                Image.Plane yPlane = planes[yPlaneIdx];
                Image.Plane uPlane = planes[uPlaneIdx];
                Image.Plane vPlane = planes[vPlaneIdx];
                width = image.width;
                int height = image.height;

                int ySize = width * height;
                int quarterSize = ySize / 4;
                byte[] nv21Bytes = new byte[quarterSize + quarterSize + ySize];

                ByteBuffer uBuffer = uPlane.getBuffer();
                ByteBuffer vBuffer = vPlane.getBuffer();

                // The planes are already interleaved as VU when the V buffer, shifted by one byte,
                // matches the U buffer shortened by one byte.
                int stretchVRange = vBuffer.position() + 1;
                int shrinkURange = uBuffer.limit() - 1;
                vBuffer.position(stretchVRange);
                uBuffer.limit(shrinkURange);

                // uvSize is ySize / 2, the full VU length. An interleaved V view covers uvSize - 1
                // bytes, so uvSize - 2 after the shift, and compareTo returns 0 only when both
                // views hold the same remaining bytes.
                int uvSize = (ySize + ySize) / 4;
                boolean isVpixelStrideTwo = (vBuffer.remaining() == uvSize - 2) && (vBuffer.compareTo(uBuffer) == 0);

                // Undo the viewport modifications to the buffers.
                vBuffer.position(stretchVRange - 1);
                uBuffer.limit(shrinkURange + 1);

                if (isVpixelStrideTwo) {
                    // Copy Y, then the first V byte, then the rest of the interleaved data from the U buffer.
                    yPlane.getBuffer().get(nv21Bytes, 0, ySize);
                    ByteBuffer uPlaneBuffer = uPlane.getBuffer();
                    vPlane.getBuffer().get(nv21Bytes, ySize, 1);
                    // In the interleaved layout the U buffer runs U, V, U, V up to the last U, so
                    // its first uvSize - 1 bytes complete the chroma area after the leading V
                    // byte.
                    int lengthLeftToRead = uvSize - 1;
                    uPlaneBuffer.get(nv21Bytes, ySize + 1, lengthLeftToRead);
                } else {
                    // Fallback: Y is copied byte by byte from offset 0; V goes to even offsets
                    // from ySize and U to odd offsets from ySize + 1, each with step 2, which
                    // builds the VU order.
                    copyPlane(yPlane, width, height, nv21Bytes, 0, 1);
                    copyPlane(uPlane, width, height, nv21Bytes, ySize + 1, 2);
                    copyPlane(vPlane, width, height, nv21Bytes, ySize, 2);
                }
                return ByteBuffer.wrap(nv21Bytes);
            }
            case ImageFormat.NV21:
                // Always throws a NullPointerException.
                if (isSupportLiteLib) {
                    Objects.requireNonNull(null, "null reference");
                    throw null;
                }
                Objects.requireNonNull(null, "null reference");
                throw null;
            case ImageFormat.YV12:
                // Always throws a NullPointerException.
                Objects.requireNonNull(null, "null reference");
                throw null;
            default:
                throw new CodedException("Unsupported image format", 13);
        }
    }

    /**
     * Copies one plane into data from offsetBase, stepping pixelStride in the output and the
     * plane's own pixel and row strides in the source. Rows are limit / rowStride rounded up, and
     * samples per row are width / (height / rows). A 640x480 Y plane with stride 640 gives 480
     * rows of 640, and a chroma plane with limit 153599 gives 240 rows of 320.
     */
    public static final void copyPlane(Image.Plane plane, int width, int height, byte[] data, int offsetBase, int pixelStride) {
        ByteBuffer buf = plane.getBuffer();
        buf.rewind();
        int pixelStrideMult = pixelStride;
        int bufferOffset = 0;
        int bufferSize = (buf.limit() + plane.getRowStride()) - 1;
        int effectiveRowStride = plane.getRowStride();
        int effectiveRowCount = bufferSize / effectiveRowStride;
        // An empty buffer yields zero rows; returning here also avoids dividing by zero on the
        // next line.
        if (effectiveRowCount == 0) {
            return;
        }
        int effectivePixelStride = width / (height / effectiveRowCount);
        int writeOffset = offsetBase;
        for (int row = 0; row < effectiveRowCount; row++) {
            int srcOffset = bufferOffset;
            for (int col = 0; col < effectivePixelStride; col++) {
                data[writeOffset] = buf.get(srcOffset);
                writeOffset += pixelStrideMult;
                srcOffset += plane.getPixelStride();
            }
            bufferOffset += plane.getRowStride();
        }
    }

}
