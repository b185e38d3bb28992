/*
 * Keeps one pending completer and a builder for the camera-control options, together with a flag
 * for whether the session is active. buildOptions stamps the built options with the completer's
 * hash code, and CaptureResultListener later compares that value with the tag on each capture
 * result to complete and clear the completer. updateCompleter swaps in a new completer and, while
 * the session is active, calls u on the camera control.
 */
package app.camera.control;

import a0.a1_2;
import a0.e0_2;

import java.util.concurrent.Executor;

import app.camera.l_2;

public final class Camera2Session {
    public c3.b_2.a_2<Void> completer;
    public final Executor executor;
    public final l_2.c_2 captureListener = new CaptureResultListener(this);
    public final l_2 cameraControl;
    public boolean active = false;
    public boolean updating = false;
    public final Object lock = new Object();
    public s.a_2.a_3 optionsBuilder = new s.a_2.a_3();

    public final s.a_2 buildOptions() {
        synchronized (this.lock) {
            c3.b_2.a_2<Void> completer = this.completer;
            if (completer != null) {
                a1_2 mutableConfig = this.optionsBuilder.a;
                e0_2.a_2 optionKey = s.a_2.y;
                // The completer is identified only by its hash code. When no completer is pending,
                // the options are built without this entry.
                final Integer valueOf = Integer.valueOf(completer.hashCode());
                mutableConfig.A(optionKey, a1_2.v, valueOf);
            }
            return this.optionsBuilder.c();
        }
    }

    public final void updateCompleter(c3.b_2.a_2<Void> newCompleter) {
        // The flag stays true when the session is inactive, because only the active path resets
        // it.
        this.updating = true;
        c3.b_2.a_2<Void> previous = this.completer;
        if (previous == null) {
            previous = null;
        }
        this.completer = newCompleter;
        if (this.active) {
            this.cameraControl.u();
            this.updating = false;
        }
        if (previous != null) {
            android.support.v4.media.b_2.a("Camera2CameraControl was updated with new options.", previous);
        }
    }

    public Camera2Session(l_2 cameraControl, Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }
}
