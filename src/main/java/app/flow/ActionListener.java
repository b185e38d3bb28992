/*
 * Passes a map camera callback on to the activity's map controller. Mode 0 reports the camera
 * going idle, and any other mode reports it moving.
 */
package app.flow;

import com.dalsalin.client.ui.main.MainActivity;

public final class ActionListener implements p9.c_2.c_3 {
    public final int mode;
    public final MainActivity activity;

    public ActionListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void c() {
        // Any mode other than 0 falls to the default branch, so modes 1 and 7 both call
        // onCameraMove.
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = this.activity;
                mainActivity.mapController.onCameraIdle();
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                mainActivity.mapController.onCameraMove();
                return;
            }
        }
    }
}
