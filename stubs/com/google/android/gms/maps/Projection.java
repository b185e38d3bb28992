// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// turns points on the earth into pixels of the map view and back, for the camera of the moment.
// Web Mercator with the SDK's world of 256 dp at zoom 0; tilt and bearing are not rendered.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    final CameraPosition camera;
    final int width;
    final int height;
    /** Size of the view less the map padding; the camera target sits in its middle. */
    final int innerWidth;
    final int innerHeight;
    final float density;
    final double centerX;
    final double centerY;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
        innerWidth = width - padding[0] - padding[2];
        innerHeight = height - padding[1] - padding[3];
        centerX = padding[0] + innerWidth / 2.0;
        centerY = padding[1] + innerHeight / 2.0;
    }

    /** Longitude as a fraction of the world's width, 0 at -180. */
    static double worldX(double longitude) {
        return longitude / 360.0 + 0.5;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeAt(double worldY) {
        return 90.0 - Math.toDegrees(2 * Math.atan(Math.exp((worldY - 0.5) * 2 * Math.PI)));
    }

    private double worldSize() {
        return 256.0 * density * Math.pow(2.0, camera.zoom);
    }

    public Point toScreenLocation(LatLng location) {
        double size = worldSize();
        double dx = worldX(location.longitude) - worldX(camera.target.longitude);
        dx -= Math.rint(dx);
        double dy = worldY(location.latitude) - worldY(camera.target.latitude);
        return new Point((int) Math.round(centerX + dx * size), (int) Math.round(centerY + dy * size));
    }

    public LatLng fromScreenLocation(Point point) {
        return locationAt(point.x, point.y);
    }

    LatLng locationAt(double x, double y) {
        double size = worldSize();
        double worldX = worldX(camera.target.longitude) + (x - centerX) / size;
        double worldY = Math.max(0.0, Math.min(1.0, worldY(camera.target.latitude) + (y - centerY) / size));
        return new LatLng(latitudeAt(worldY), worldX * 360.0 - 180.0);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = locationAt(0, height);
        LatLng nearRight = locationAt(width, height);
        LatLng farLeft = locationAt(0, 0);
        LatLng farRight = locationAt(width, 0);
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight)
                .include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
