/*
 * Receives the map once it is ready. It turns the incoming binder into a GoogleMapDelegate, wraps
 * it in a p9.c_2 and hands it to a() on the c field this holds as a p9.i_2.
 */
package app.map.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends x8.c_2 implements OnMapReadyCallback {
    @Override
    public final boolean N1(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            GoogleMapDelegate googleMapDelegate;

            // A null binder yields a null delegate, which is still wrapped and passed on.
            if (binder == null) {
                googleMapDelegate = null;
            } else {
                // queryLocalInterface returns the object itself when the binder lives in this
                // process; otherwise a GoogleMapDelegateProxy is built around the binder, so calls
                // cross the process boundary.
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

                if (iface instanceof GoogleMapDelegate) {
                    googleMapDelegate = (GoogleMapDelegate) iface;
                } else {
                    googleMapDelegate = new GoogleMapDelegateProxy(binder);
                }
            }

            p9.i_2 callback = (p9.i_2) this;
            switch (callback.b) {
                case 0:
                    callback.c.a(new p9.c_2(googleMapDelegate));
                    break;
                default:
                    callback.c.a(new p9.c_2(googleMapDelegate));
                    break;
            }

            reply.writeNoException();
            return true;
        }
        else {
            return false;
        }
    }

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
    }
}
