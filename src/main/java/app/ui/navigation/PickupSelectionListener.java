package app.ui.navigation;

import fentetix.Place;

/** A screen told when a pickup place was selected, so it can act on the new pickup. */
public interface PickupSelectionListener {
    void onPickupSelected(Place place);
}
