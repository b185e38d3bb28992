package a0;

/**
 * Stand-in: CameraX's Quirk (androidx.camera.core.impl.Quirk; CameraX is not served) under the
 * name the first commit uses: a marker for a device-specific camera workaround.
 */
public interface f1_2 {
}
