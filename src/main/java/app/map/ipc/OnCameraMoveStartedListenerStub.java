/*
 * Handles incoming camera move started transactions by reading an int from the data and passing it
 * to a() on the b field this holds as a p9.s_2.
 */
package app.map.ipc;

import android.os.Parcel;

public abstract class OnCameraMoveStartedListenerStub extends x8.c_2 implements OnCameraMoveStartedListener {
    @Override
    public final boolean N1(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            int reason = data.readInt();
            ((p9.s_2) this).b.a(reason);
            reply.writeNoException();
            return true;
        }
        else {
            return false;
        }
    }

    public OnCameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 4);
    }
}
