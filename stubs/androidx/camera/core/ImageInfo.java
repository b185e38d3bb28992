// Stand-in for CameraX's ImageInfo (camera-core is not served): metadata of one frame.
package androidx.camera.core;

public interface ImageInfo {
    /** Clockwise rotation, 0, 90, 180 or 270, that makes the frame upright. */
    int getRotationDegrees();
}
