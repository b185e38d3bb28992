/*
 * Completes the session's pending completer when a capture result's request tag carries, under the
 * key Camera2CameraControl, the same hash code that buildOptions stored.
 */
package app.camera.control;

import a0.o1_2;

import android.hardware.camera2.TotalCaptureResult;

import app.camera.l_2;

public final class CaptureResultListener implements l_2.c_2 {
    public final Camera2Session session;

    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        Camera2Session camera2Session = this.session;
        Object tag;
        Integer completerId;
        c3.b_2.a_2<Void> completer;
        // A result with a different tag or id leaves the completer pending.
        if (camera2Session.completer != null && (tag = totalCaptureResult.getRequest().getTag()) instanceof o1_2
                && (completerId = ((o1_2) tag).a.get("Camera2CameraControl")) != null
                && completerId.equals(camera2Session.completer.hashCode())) {
            completer = camera2Session.completer;
            // The field is cleared before the completer is invoked, so each completer is completed
            // at most once.
            camera2Session.completer = null;
        } else {
            completer = null;
        }
        if (completer != null) {
            completer.a(null);
        }
        // The method returns false on every path, whether or not a completer matched.
        return false;
    }

    public CaptureResultListener(Camera2Session camera2Session) {
        this.session = camera2Session;
    }
}
