// Stand-in for CameraX's androidx.camera.core.Logger (camera-core is not served): debug and error
// lines go to android.util.Log under the caller's tag.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
