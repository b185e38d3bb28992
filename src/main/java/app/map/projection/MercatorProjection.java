/*
 * Converts between latitude/longitude and Web Mercator world coordinates scaled to worldSize. The
 * origin is at the top-left, so x grows east and y grows south.
 */
package app.map.projection;

import com.google.android.gms.maps.model.LatLng;

import geometry.Point2;

public class MercatorProjection
{
	public final double worldSize;

	public MercatorProjection(final double worldSize)
	{
		this.worldSize = worldSize;
	}

	// Inverse Web Mercator: world coordinates to latitude/longitude.
	public LatLng toLatLng(final Point2 point)
	{
		double x = point.x;
		double y = point.y;

		// Example: an x of worldSize/2 gives longitude 0, and an x of worldSize gives 180.
		final double lng = (x / worldSize - 0.5) * 360.0;
		final double mercatorLat = 0.5 - (y / worldSize);

		final double lat = 90.0 - Math.toDegrees(2.0 * Math.atan(Math.exp(-mercatorLat * 2.0 * Math.PI)));

		return new LatLng(lat, lng);
	}

	// Web Mercator: latitude/longitude to world coordinates.
	public WorldPoint toPoint(final LatLng latLng)
	{
		final double x = latLng.longitude / 360 + 0.5;

		final double sinY = Math.sin(Math.toRadians(latLng.latitude));
		// Latitude 0 gives y = 0.5 × worldSize, and northern latitudes give smaller y. Near ±90, y
		// grows without bound.
		final double y = 0.5 * Math.log((1 + sinY) / (1 - sinY)) / -(2 * Math.PI) + 0.5;
		return new WorldPoint(x * worldSize, y * worldSize);
	}
}
