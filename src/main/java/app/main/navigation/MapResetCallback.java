/*
 * When the cluster manager resets, this drops its cluster click listener and its item click
 * listener, and it turns clustering back on while a ride is active. MainSetupAction attaches those
 * listeners again. The owner must be a MainActivity.Navigator because of the cast.
 */
package app.main.navigation;

import androidx.annotation.NonNull;

import app.map.ClusterManagerContext;

import com.dalsalin.client.ui.main.MainActivity;

/**
 * Clears the cluster click listeners of the given cluster manager on reset.
 */
public final class MapResetCallback implements ClusterManagerContext.ResetListener {
    public final MainNavigator owner;
    public final ClusterManagerContext resetTarget;

    public MapResetCallback(final @NonNull ClusterManagerContext target,
                            final @NonNull MainNavigator nav) {
        this.resetTarget = target;
        this.owner = nav;
    }

    @Override
    public void onReset() {
        resetTarget.setOnClusterClickListener(null);
        resetTarget.setOnClusterItemClickListener(null);
        if (((MainActivity.Navigator) owner).activity.isRideActive()) {
            resetTarget.setClusteringEnabled(true);
        }
    }
}
