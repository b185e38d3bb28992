package app.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * The main map's cluster manager with what the main screen switches on it besides the cluster
 * listeners: the user's location dot, clustering on or off, the visibility of all its markers, and
 * a listener told after each camera stop, once the clusters are updated for it.
 */
public class ClusterManagerContext<T extends ClusterItem> extends ve.c_2<T> {

    /**
     * Told when the main screen resets the map, to undo what it set on the manager. Set as the
     * map's camera-idle listener, it resets on each camera stop.
     */
    public interface ResetListener extends GoogleMap.OnCameraIdleListener {
        void onReset();

        @Override
        default void onCameraIdle() {
            onReset();
        }
    }

    private final GoogleMap map;
    private final Markers markers = new Markers();
    private GoogleMap.OnCameraIdleListener cameraIdleListener;
    /** The renderer's own minimum cluster size, kept while clustering is off. */
    private int clusteredMinSize = -1;

    public ClusterManagerContext(Context context, GoogleMap map) {
        super(context, map);
        this.map = map;
    }

    /** Shows the user's location on the map; the caller holds the location permission. */
    public void setLocationEnabled(boolean enabled) {
        map.setMyLocationEnabled(enabled);
    }

    /**
     * With clustering off every item gets its own marker: the renderer's minimum cluster size is
     * raised beyond any count, and put back when clustering is switched on again. A renderer
     * that is not a DefaultClusterRenderer keeps clustering as it does.
     */
    public void setClusteringEnabled(boolean enabled) {
        ClusterRenderer<T> renderer = getRenderer();
        if (renderer instanceof DefaultClusterRenderer) {
            DefaultClusterRenderer<T> defaultRenderer = (DefaultClusterRenderer<T>) renderer;
            if (enabled) {
                if (clusteredMinSize >= 0) {
                    defaultRenderer.setMinClusterSize(clusteredMinSize);
                    clusteredMinSize = -1;
                }
            } else if (clusteredMinSize < 0) {
                clusteredMinSize = defaultRenderer.getMinClusterSize();
                defaultRenderer.setMinClusterSize(Integer.MAX_VALUE);
            }
        }
        cluster();
    }

    /** The markers this manager draws, item and cluster markers alike. */
    public Markers getClusterRenderer() {
        return markers;
    }

    /** Told after the clusters are updated for each camera stop; null tells no one. */
    public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        this.cameraIdleListener = listener;
    }

    @Override
    public void onCameraIdle() {
        super.onCameraIdle();
        GoogleMap.OnCameraIdleListener listener = cameraIdleListener;
        if (listener != null) {
            listener.onCameraIdle();
        }
    }

    /** Shows or hides every marker of the manager at once. */
    public final class Markers {
        public void setVisible(boolean visible) {
            if (visible) {
                getMarkerCollection().showAll();
                getClusterMarkerCollection().showAll();
            } else {
                getMarkerCollection().hideAll();
                getClusterMarkerCollection().hideAll();
            }
        }
    }
}
