package cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/**
 * Group of {@link ClusterItem}s that are clustered together.
 */
public interface Cluster<T extends ClusterItem> {
    /**
     * The position of this Cluster.
     */
    public LatLng getPosition();

    /**
     * The collection of {@link ClusterItem}s that are contained within this Cluster.
     */
    public Collection<T> getItems();

    /**
     * The number of items contained within this Cluster.
     */
    int getSize();
}
