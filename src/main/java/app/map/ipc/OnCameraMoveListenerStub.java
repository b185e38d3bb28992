/*
 * Handles incoming camera move transactions by calling the main activity's camera move handler
 * directly.
 */
package app.map.ipc;

import android.os.Parcel;

import com.dalsalin.client.ui.main.MainActivity;

import listeners.MainCameraMoveListener;

public abstract class OnCameraMoveListenerStub extends x8.c_2 implements OnCameraMoveListener {
    @Override
    public final boolean N1(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 1:
                // Two casts must succeed, this as a p9.t_2 and its b field as a
                // MainCameraMoveListener; otherwise ClassCastException is thrown before any reply
                // is written.
                MainActivity activity = ((MainCameraMoveListener) ((p9.t_2) this).b).activity;
                activity.cameraMoveHandler.onCameraMove();
                reply.writeNoException();
                return true;
            case 2:
            case 3:
            default:
                return false;
        }
    }

    public OnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 4);
    }
}
