package place;

import fentetix.Place;

/**
 * A screen that holds a place for the next one. MainNavigator reads it from the bottom host when
 * it opens the area info screen (the place goes there as its pickup backup) and from the
 * full-screen host when area info closes (the place comes back to the pickup chooser as its
 * pickup backup). The screens implement it through app.ui.navigation.CloseableView.
 */
public interface PlaceProvider {

    /** The place to hand on, or null when the screen holds none. */
    Place getPlace();
}
