/*
 * Sends each map view delegate call across a binder under the IMapViewDelegate descriptor, writing
 * arguments into a parcel from P1 and sending it with an integer code. getMap and
 * onSaveInstanceState read the parcel O1 returns and recycle it, while the rest go through Q1 with
 * no result. The codes differ from MapFragmentDelegateProxy for the same calls; for example,
 * onCreate uses 2 here and 3 there.
 */
package app.map.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapViewDelegateProxy extends w8.a_2 implements MapViewDelegate {
    public MapViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate", 1);
    }

    @Override
    public final r8.b_2 getMap() {
        // Sends an empty parcel and gets the map back as a strong binder, which is wrapped into an
        // r8.b_2.
        Parcel parcel = this.O1(8, this.P1());
        r8.b_2 map = r8.b_2.a_2.O1(parcel.readStrongBinder());
        parcel.recycle();
        return map;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException {
        Parcel parcel = this.P1();
        g9.e_2.b(parcel, savedInstanceState);
        this.Q1(2, parcel);
    }

    @Override
    public final void onResume() throws RemoteException {
        this.Q1(13, this.P1());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        this.Q1(12, this.P1());
    }

    @Override
    public final void onPause() throws RemoteException {
        this.Q1(3, this.P1());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Parcel parcel = this.P1();
        g9.e_2.b(parcel, outState);
        parcel = this.O1(7, parcel);
        // As in the fragment proxy, a nonzero leading int means a bundle follows and is read into
        // outState.
        if (parcel.readInt() != 0) {
            outState.readFromParcel(parcel);
        }

        parcel.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        this.Q1(4, this.P1());
    }

    @Override
    public final void onStop() throws RemoteException {
        this.Q1(5, this.P1());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        this.Q1(6, this.P1());
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback callback) throws RemoteException {
        Parcel parcel = this.P1();
        g9.e_2.c(parcel, callback);
        this.Q1(9, parcel);
    }
}
