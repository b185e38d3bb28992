/*
 * Passes the integer reason from a(int) to the map controller's onCameraMoveStarted. It implements
 * two map listener interfaces but overrides only this method.
 */
package app.flow;

import com.dalsalin.client.ui.main.MainActivity;

public final class SelectionListener implements p9.c_2.d_2, p9.c_2.e_2 {
    public final MainActivity activity;

    public SelectionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(int reason) {
        MainActivity mainActivity = this.activity;
        mainActivity.mapController.onCameraMoveStarted(reason);
    }
}
