package app.place;

import fentetix.Place;

/**
 * The entry chosen on a choose-on-map screen; getPlace is the place it stands for.
 * fentetix.PlaceInCustomArea is one.
 */
public interface PlaceSelection {
    Place getPlace();
}
