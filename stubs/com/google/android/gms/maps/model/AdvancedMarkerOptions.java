// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// only the type, which android-maps-utils' MarkerManager hands to GoogleMap.addMarker as
// MarkerOptions; the app makes no advanced markers.
package com.google.android.gms.maps.model;

public class AdvancedMarkerOptions extends MarkerOptions {
}
