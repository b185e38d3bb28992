// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// a camera change made by CameraUpdateFactory, worked out against the camera and view size at
// the time GoogleMap applies it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, Projection view);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
