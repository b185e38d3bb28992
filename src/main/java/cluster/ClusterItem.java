package cluster;

import com.google.android.gms.maps.model.LatLng;

/**
 * ClusterItem represents a marker on the map.
 */
public interface ClusterItem {
    /**
     * The position of this marker.
     */
    LatLng getPosition();

    /**
     * The snippet of this marker.
     */
    String getSnippet();

    /**
     * The title of this marker.
     */
    String getTitle();

}
