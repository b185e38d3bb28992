package app.place;

import java.util.List;

import fentetix.PlaceInCustomArea;

/**
 * What a choose-on-map screen shows as its route: the custom area whose places can be picked.
 * fentetix.CustomArea is one.
 */
public interface Route {
    /** The places that can be picked in the area; the screen's list shows them. */
    List<PlaceInCustomArea> getPlaces();
}
