// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// told by MapView.getMapAsync once the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
