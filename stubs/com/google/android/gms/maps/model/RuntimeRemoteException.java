// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// the unchecked wrapper the SDK throws for a failed call into the maps service.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
