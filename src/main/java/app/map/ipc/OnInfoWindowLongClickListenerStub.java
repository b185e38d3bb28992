/*
 * Mirrors the info window click stub for long clicks. Code 1 rebuilds the marker from its binder
 * as an r9.f_2 and passes it to c() of the b field this holds as a p9.p, and other codes return
 * false.
 */
package app.map.ipc;

import android.os.Parcel;

public abstract class OnInfoWindowLongClickListenerStub extends x8.c_2 implements OnInfoWindowLongClickListener {
    @Override
    public final boolean N1(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            g9.k_2 markerDelegate = g9.j_2.O1(data.readStrongBinder());
            ((p9.p) this).b.c(new r9.f_2(markerDelegate));
            reply.writeNoException();
            return true;
        }
        else {
            return false;
        }
    }

    public OnInfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 4);
    }
}
