// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// the camera changes the app asks for.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((c, view) -> new CameraPosition(c.target, c.zoom + 1.0f, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, view) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, view) -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, view) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    /**
     * The greatest zoom at which the bounds fit the map view less padding pixels on each side,
     * centred on them, with tilt and bearing 0. Like the SDK it needs the view laid out.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, view) -> {
            double width = view.innerWidth - 2.0 * padding;
            double height = view.innerHeight - 2.0 * padding;
            if (width <= 0 || height <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0"
                        + " or smaller than the padding. Most likely, layout has not yet occurred for the map view.");
            }
            double west = Projection.worldX(bounds.southwest.longitude);
            double east = Projection.worldX(bounds.northeast.longitude);
            if (east < west) {
                east += 1.0;
            }
            double north = Projection.worldY(bounds.northeast.latitude);
            double south = Projection.worldY(bounds.southwest.latitude);
            double zoom0 = 256.0 * view.density;
            double zoom = Math.min(Math.log(width / ((east - west) * zoom0)), Math.log(height / ((south - north) * zoom0)))
                    / Math.log(2.0);
            LatLng center = new LatLng(Projection.latitudeAt((north + south) / 2.0), (west + east) / 2.0 * 360.0 - 180.0);
            return new CameraPosition(center, (float) zoom, 0.0f, 0.0f);
        });
    }
}
