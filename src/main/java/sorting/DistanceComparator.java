/*
 * Ranks places by their straight-line distance in metres from origin, nearest first. A null place,
 * a place with no location, or a missing origin scores Double.MAX_VALUE, so those places sort
 * last.
 */
package sorting;

import android.location.Location;

import java.util.Comparator;

import fentetix.Place;
import fentetix.Position;

/**
 * Orders places by their straight-line distance from an origin, nearest first; places without a
 * location come last.
 */
public final class DistanceComparator implements Comparator<Place> {
    public final Position origin;
    public final int kind;

    public DistanceComparator(Position origin, int kind) {
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public int compare(Place a, Place b) {
        return Double.compare(distance(a), distance(b));
    }

    private double distance(Place place) {
        Position location = place == null ? null : place.getLocation();
        // With no origin every place ties at Double.MAX_VALUE, so compare returns 0 for every
        // pair.
        if (location == null || origin == null) {
            return Double.MAX_VALUE;
        }
        // distanceBetween writes the distance in metres into result[0], the only slot read.
        float[] result = new float[1];
        Location.distanceBetween(origin.getLat(), origin.getLon(), location.getLat(), location.getLon(), result);
        return result[0];
    }
}
