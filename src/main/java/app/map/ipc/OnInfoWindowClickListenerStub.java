/*
 * Handles incoming info window click transactions. For code 1, the marker binder becomes a g9.k_2,
 * is wrapped in an r9.f_2 and is passed to b() of the b field this holds as a p9.o_2; other codes
 * return false.
 */
package app.map.ipc;

import android.os.Parcel;

public abstract class OnInfoWindowClickListenerStub extends x8.c_2 implements OnInfoWindowClickListener {
    @Override
    public final boolean N1(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            g9.k_2 markerDelegate = g9.j_2.O1(data.readStrongBinder());
            ((p9.o_2) this).b.b(new r9.f_2(markerDelegate));
            reply.writeNoException();
            return true;
        }
        else {
            return false;
        }
    }

    public OnInfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 4);
    }
}
