/*
 * Keeps the MapMovementHelper given at construction and declares GoogleMap.k_2 and ve.c_2.f_2
 * without adding members.
 */
package app.ui.map;

import com.google.android.gms.maps.GoogleMap;

public final class MapListenerAdapter implements GoogleMap.k_2, ve.c_2.f_2 {
    public final MapMovementHelper controller;

    public MapListenerAdapter(MapMovementHelper mapMovementHelper) {
        this.controller = mapMovementHelper;
    }

}
