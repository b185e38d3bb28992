/*
 * Sends each fragment delegate call across a binder under the IMapFragmentDelegate descriptor.
 * Every method starts from a fresh parcel from P1, writes its arguments in order and tags the
 * parcel with an integer code. Calls with no result go through Q1, while onCreateView and
 * onSaveInstanceState read the parcel O1 returns and recycle it. Methods differ only in that code
 * and their arguments, so the code is what tells the calls apart.
 */
package app.map.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends w8.a_2 implements MapFragmentDelegate {
    public MapFragmentDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 1);
    }

    @Override
    public final r8.b_2 onCreateView(r8.b_2 inflater, r8.b_2 container, Bundle savedInstanceState) {
        // Arguments are written as inflater, container, then bundle, and a parcel is read back in
        // the same sequence it was written.
        Parcel parcel = P1();
        g9.e_2.c(parcel, inflater);
        g9.e_2.c(parcel, container);
        g9.e_2.b(parcel, savedInstanceState);
        parcel = this.O1(4, parcel);
        inflater = r8.b_2.a_2.O1(parcel.readStrongBinder());
        parcel.recycle();
        return inflater;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException {
        Parcel parcel = this.P1();
        g9.e_2.b(parcel, savedInstanceState);
        this.Q1(3, parcel);
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback callback) throws RemoteException {
        Parcel parcel = this.P1();
        g9.e_2.c(parcel, callback);
        this.Q1(12, parcel);
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        this.Q1(15, this.P1());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        this.Q1(7, this.P1());
    }

    @Override
    public final void onResume() throws RemoteException {
        this.Q1(16, this.P1());
    }

    @Override
    public final void onInflate(r8.b_2 activity, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException {
        Parcel parcel = this.P1();
        g9.e_2.c(parcel, activity);
        g9.e_2.b(parcel, options);
        g9.e_2.b(parcel, savedInstanceState);
        this.Q1(2, parcel);
    }

    @Override
    public final void onPause() throws RemoteException {
        this.Q1(5, this.P1());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Parcel parcel = this.P1();
        g9.e_2.b(parcel, outState);
        parcel = this.O1(10, parcel);
        // A leading int says whether a bundle follows. A value of 0 leaves outState as it was, and
        // any other value makes outState read the bundle from the rest of the reply.
        if (parcel.readInt() != 0) {
            outState.readFromParcel(parcel);
        }

        parcel.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        this.Q1(6, this.P1());
    }

    @Override
    public final void onStop() throws RemoteException {
        this.Q1(8, this.P1());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        this.Q1(9, this.P1());
    }
}
