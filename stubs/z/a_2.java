// Part of the CameraX stand-in (camera-core is not served): an image proxy's plane under its R8
// name (a_3 = ImageProxy.PlaneProxy, whose getBuffer is written a).
package z;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 extends ImageProxy.PlaneProxy {
        default ByteBuffer a() {
            return getBuffer();
        }
    }
}
