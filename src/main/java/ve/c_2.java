package ve;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

/** The maps utility library's ClusterManager under the name the first commit uses. */
public class c_2<T extends ClusterItem> extends ClusterManager<T> {
    public c_2(Context context, GoogleMap map) {
        super(context, map);
    }
}
