/*
 * Resets the main map screen to its idle where-to state when f() runs. It clears the online and
 * loading flags and closes the drawer. It empties and rewires the cluster manager, switches the
 * navigation hosts and clears the booking state. The navigator given to the constructor must be a
 * MainActivity.Navigator, because each step reaches the activity through that cast.
 */
package app.main.navigation;

import android.widget.FrameLayout;

import app.booking.state.AppConfig;
import app.databinding.MapDrawerBinding;
import app.flow.MapViewModel;
import app.map.ClusterManagerContext;
import app.ui.fragment.BaseViewModel;

import co.q_2;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;

import no.a_2;

import oo.j_2;

public final class MainSetupAction extends j_2 implements a_2 {
    public final MainNavigator activity;

    @Override
    public Object f() {
        final BaseViewModel mvm = ((MainActivity.Navigator) this.activity).activity.getViewModel();
        mvm.getBookingActions().setOnline(false, null);

        mvm.getPlaceSelection().setLoading(false, null);

        final MainActivity.Navigator mainNav = ((MainActivity.Navigator) this.activity);
        mainNav.activity.drawerController.close();

        // The cluster manager may not exist yet. When it does, its items are cleared and its
        // renderer hidden, and then the activity's listeners are attached again, which restores
        // the click listeners that MapResetCallback sets to null.
        final ClusterManagerContext clusterManager3 = mainNav.activity.clusterManager;
        if (clusterManager3 != null) {
            clusterManager3.clearItems();
            clusterManager3.getClusterRenderer().setVisible(false);
            clusterManager3.setOnCameraIdleListener(mainNav.activity.cameraIdleListener);
            clusterManager3.setOnClusterClickListener(mainNav.activity.clusterClickListener);
            clusterManager3.setOnClusterItemClickListener(mainNav.activity.clusterItemClickListener);
            if (mainNav.activity.isRideActive()) {
                clusterManager3.setClusteringEnabled(true);
            }
        }

        // The top host is emptied and the bottom host gets the where-to fragment with
        // NavigateToWhereAction. Only after that is the screen host emptied.
        this.activity.navigateEmptyTop();
        this.activity.navigateBottom(R.id.whereToFragment, NavigateToWhereAction.instance);
        this.activity.navigateEmptyScreen();

        final MapViewModel vm = ((MainActivity.Navigator) this.activity).activity.getViewModel();

        vm.getBookingActions().clearState(null);

        // Loading stays on for as long as AppConfig reports that it is not enabled.
        vm.isLoading.setValue(!AppConfig.INSTANCE.isEnabled());

        final MapDrawerBinding binding = (MapDrawerBinding) mainNav.activity.binding;
        FrameLayout frameLayout = null;
        if (binding != null)
            frameLayout = binding.drawerFragmentContainer;

        // Visibility 8 is View.GONE, and the container is hidden only when the binding and its
        // container exist.
        if (frameLayout != null)
            frameLayout.setVisibility(8);
        return q_2.a;
    }

    public MainSetupAction(final MainNavigator nvigator) {
        super(0);
        this.activity = nvigator;
    }
}
