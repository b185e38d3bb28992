/*
 * Moves a map marker along the great-circle path from a fixed start to an end position while a
 * ValueAnimator runs, and turns it to face along that path. On each frame the animated fraction
 * drives a spherical interpolation between the two points. The bearing from the start to the
 * interpolated point is then mapped into a rotation. Position and rotation are then applied to the
 * marker.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.ui.EmptyHolder;
import app.maps.ClusterOptions;
import app.maps.MarkerRemoteException;
import fentetix.Position;

public final class MarkerAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final EmptyHolder interpolator;
    public final LatLng startPosition;
    public final Position endPosition;
    public final ClusterOptions marker;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        LatLng startPosition = this.startPosition;
        Position endPosition = this.endPosition;
        ClusterOptions marker = this.marker;

        // Runs from 0 at the start of the animation to 1 at its end, and drives the interpolation
        // below.
        float fraction = animator.getAnimatedFraction();

        LatLng endPos = endPosition.toLatLng();

        double lat1 = Math.toRadians(startPosition.latitude);
        double lng1 = Math.toRadians(startPosition.longitude);
        double lat2 = Math.toRadians(endPos.latitude);
        double lng2 = Math.toRadians(endPos.longitude);

        // Central angle between start and end positions (haversine)
        double dLat = lat1 - lat2;
        double dLng = lng1 - lng2;
        double sinLatSq = Math.pow(Math.sin(dLat / 2), 2);
        double cosProduct = Math.cos(lat2) * Math.cos(lat1);
        // Example: equator points at longitudes 0 and 90 give sinLatSq 0, cosProduct 1 and
        // sin(45°)² = 0.5, so angularDistance = 2·asin(0.7071) = π/2 and sinTheta = 1.
        double angularDistance = Math.asin(Math.sqrt(Math.pow(Math.sin(dLng / 2), 2) * cosProduct + sinLatSq)) * 2;
        double sinTheta = Math.sin(angularDistance);

        // Too close for a stable interpolation: stay at the start position
        LatLng interpolatedPos;
        // The sine of the central angle is also near zero for nearly antipodal points, so those
        // cases stay at the start as well; the guard keeps the division below away from tiny
        // divisors.
        if (sinTheta < 1.0E-6) {
            interpolatedPos = startPosition;
        } else {
            // Spherical interpolation (SLERP)
            double coeffStart = Math.sin((1 - fraction) * angularDistance) / sinTheta;
            double coeffEnd = Math.sin(fraction * angularDistance) / sinTheta;

            double x = coeffStart * Math.cos(lat1) * Math.cos(lng1) +
                    coeffEnd * Math.cos(lat2) * Math.cos(lng2);
            double y = coeffStart * Math.cos(lat1) * Math.sin(lng1) +
                    coeffEnd * Math.cos(lat2) * Math.sin(lng2);
            double z = coeffStart * Math.sin(lat1) +
                    coeffEnd * Math.sin(lat2);

            // atan2 gives the latitude in -90..90 and the longitude in -180..180 degrees after
            // conversion.
            double newLat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double newLng = Math.atan2(y, x);

            interpolatedPos = new LatLng(Math.toDegrees(newLat), Math.toDegrees(newLng));
        }

        // Heading from the start position to the interpolated one
        double deltaLng = Math.toRadians(interpolatedPos.longitude - startPosition.longitude);
        double latEnd = Math.toRadians(interpolatedPos.latitude);
        double y = Math.sin(deltaLng) * Math.cos(latEnd);
        double x = Math.sin(latEnd) * Math.cos(lat1) -
                Math.cos(deltaLng) * (Math.cos(latEnd) * Math.sin(lat1));

        double bearing = Math.toDegrees(Math.atan2(y, x));

        // Floor modulo by 360, then shift back by 90 degrees
        double shifted = bearing + 90 + 360;
        double mod = shifted % 360.0;
        if (mod != 0.0 && Math.signum(mod) != Math.signum(360.0)) {
            mod += 360.0;
        }
        float dmdRotation = (float) mod - 90.0F;

        // The position is set before the rotation, so a failing setRotation leaves the new
        // position already applied.
        marker.setPosition(interpolatedPos);
        try {
            // RemoteException is checked and this override declares no throws, so it is rethrown
            // as MarkerRemoteException.
            marker.delegate.setRotation(dmdRotation);
        } catch (RemoteException e) {
            throw new MarkerRemoteException(e);
        }
    }

    public MarkerAnimator(EmptyHolder interpolator, LatLng startPosition, Position endPosition, ClusterOptions marker) {
        this.interpolator = interpolator;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.marker = marker;
    }

}
