/*
 * Handles incoming camera idle transactions: code 1 calls c() on the b field this holds as a
 * p9.u_2 and replies with no exception, while codes 2, 3 and any other return false without
 * writing a reply.
 */
package app.map.ipc;

import android.os.Parcel;

public abstract class OnCameraIdleListenerStub extends x8.c_2 implements OnCameraIdleListener {
    @Override
    public final boolean N1(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 1:
                ((p9.u_2) this).b.c();
                reply.writeNoException();
                return true;
            case 2:
            case 3:
            default:
                return false;
        }
    }

    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 4);
    }
}
