/*
 * Handles incoming marker click transactions: code 1 rebuilds the marker from its binder and asks
 * a() of the b field this holds as a p9.g_2 whether it handled the click.
 */
package app.map.ipc;

import android.os.Parcel;

public abstract class OnMarkerClickListenerStub extends x8.c_2 implements OnMarkerClickListener {
    @Override
    public final boolean N1(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            g9.k_2 markerDelegate = g9.j_2.O1(data.readStrongBinder());
            boolean handled = ((p9.g_2) this).b.a(new r9.f_2(markerDelegate));
            reply.writeNoException();
            // The answer follows the no-exception header as an int: 1 for handled, 0 otherwise.
            reply.writeInt(handled ? 1 : 0);
            return true;
        }
        else {
            return false;
        }
    }

    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 4);
    }
}
