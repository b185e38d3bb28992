// Part of the CameraX stand-in (camera-core is not served): ImageProxy under its R8 name, whose
// getPlanes is written F.
package app.tasks;

import androidx.camera.core.ImageProxy;

public interface z0_2 extends ImageProxy {
    ImageProxy.PlaneProxy[] F();
}
