package mapview;

import com.google.android.gms.maps.GoogleMap;

/**
 * Posted by SmartyMapView once every finger is up after a multi-touch gesture: turns the map's
 * scroll gestures, switched off for the pinch, back on. kind is the merged task's case; the tree
 * only posts case 0.
 */
public final class MapGestureTask implements Runnable {
    private final GoogleMap map;
    private final int kind;

    public MapGestureTask(GoogleMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public void run() {
        map.getUiSettings().setScrollGesturesEnabled(true);
    }
}
