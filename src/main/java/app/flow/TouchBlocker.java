/*
 * Touch listener that returns true for every event, so the event counts as consumed by this
 * listener. The two shared instances differ only in mode, and both branches return true.
 */
package app.flow;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    public static final TouchBlocker clearTouch = new TouchBlocker(0);
    public static final TouchBlocker consumeTouch = new TouchBlocker(1);
    public final int mode;

    public TouchBlocker(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
