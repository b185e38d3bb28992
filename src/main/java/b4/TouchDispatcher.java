package b4;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * androidx.core's GestureDetectorCompat under the name R8 gave it here. The library class is final
 * and keeps its detector private, while callers reach into impl's detector, so this stands for it
 * the way the library does from API 18 on: impl wraps a platform GestureDetector.
 */
public final class TouchDispatcher {
    public final DetectorImpl impl;

    public TouchDispatcher(Context context, GestureDetector.OnGestureListener listener) {
        this.impl = new DetectorImpl(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.impl.detector.onTouchEvent(event);
    }

    /** GestureDetectorCompatImplJellybeanMr2: the platform detector the compat class hands on to. */
    public static final class DetectorImpl {
        public final GestureDetector detector;

        public DetectorImpl(Context context, GestureDetector.OnGestureListener listener) {
            this.detector = new GestureDetector(context, listener, null);
        }
    }
}
