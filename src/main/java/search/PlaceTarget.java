package search;

import fentetix.Place;

/**
 * A main-screen fragment that shows the place the map's centre resolved to.
 */
public interface PlaceTarget {
    void setPlace(Place place);
}
