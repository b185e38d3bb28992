/*
 * Handles incoming map long click transactions; code 1 reads a LatLng from the data with
 * LatLng.CREATOR and replies with no exception.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public abstract class OnMapLongClickListenerStub extends x8.c_2 implements OnMapLongClickListener {
    @Override
    public final boolean N1(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 1:
                LatLng latLng = g9.e_2.a(data, LatLng.CREATOR);
                // Throws NullPointerException before the reply is written if the b field is null.
                Objects.requireNonNull(((p9.v_2) this).b);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 4);
    }
}
