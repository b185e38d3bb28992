/*
 * Receives incoming info window transactions for a marker and answers each handled code with an
 * r8.d_2 wrapper written into the reply.
 */
package app.map.ipc;

import android.os.Parcel;

public abstract class InfoWindowAdapterStub extends x8.c_2 implements InfoWindowAdapter {
    @Override
    public final boolean N1(int code, Parcel data, Parcel reply, int flags) {
        r8.d_2 view;
        switch (code) {
            case 1: {
                g9.k_2 markerDelegate = g9.j_2.O1(data.readStrongBinder());
                // Casting this to p9.q_2 means only that subclass can serve calls; any other
                // subclass throws ClassCastException here.
                p9.c_2.b_2 adapter = ((p9.q_2) this).b;
                r9.f_2 marker = new r9.f_2(markerDelegate);
                ye.b_2.a_2 collection = ((ye.b_2) adapter).c.get(marker);
                view = new r8.d_2<>(null);
                break;
            }
            case 2: {
                g9.k_2 markerDelegate = g9.j_2.O1(data.readStrongBinder());
                p9.c_2.b_2 adapter = ((p9.q_2) this).b;
                r9.f_2 marker = new r9.f_2(markerDelegate);
                ye.b_2.a_2 collection = ((ye.b_2) adapter).c.get(marker);
                view = new r8.d_2<>(null);
                break;
            }
            // Codes other than 1 and 2 return false and leave reply untouched.
            default:
                return false;
        }

        // The no-exception marker goes first, since the reading side checks it before the result.
        reply.writeNoException();
        g9.e_2.c(reply, view);
        return true;
    }

    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 4);
    }
}
