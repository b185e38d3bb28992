/*
 * Moves a NavController along action_global_cancelRideFragment with no arguments; showCancelRide
 * runs it on the full-screen host unless that host is at cancelRideFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateCancelRide extends Lambda implements Function1 {

    /**
     * Shared instance; the class holds no state, so one object serves all calls.
     */
    public static final NavigateCancelRide INSTANCE = new NavigateCancelRide();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_global_cancelRideFragment, null);
        return q_2.a;
    }

    public NavigateCancelRide() {
        super(1);
    }
}
