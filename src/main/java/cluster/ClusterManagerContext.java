package cluster;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterItem;

/**
 * The main map's cluster manager (app.map.ClusterManagerContext) under the name the location
 * controller holds it by, to switch the user's location dot.
 */
public class ClusterManagerContext<T extends ClusterItem> extends app.map.ClusterManagerContext<T> {
    public ClusterManagerContext(Context context, GoogleMap map) {
        super(context, map);
    }
}
