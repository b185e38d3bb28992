/*
 * Moves a NavController along action_to_close_ride_fragment without arguments; showCloseRide hands
 * it to navigateFullScreen, which skips it at closeRideFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateCloseRide extends Lambda implements Function1 {

    /**
     * Stateless shared instance, reused on each call.
     */
    public static final NavigateCloseRide INSTANCE = new NavigateCloseRide();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_to_close_ride_fragment, null);
        return q_2.a;
    }

    public NavigateCloseRide() {
        super(1);
    }
}
