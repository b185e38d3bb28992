package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showCancelRide; follows action_global_cancelRideFragment with no
 * arguments.
 */
public final class NavigateCancelRide extends j_2 implements l_2 {

    public static final NavigateCancelRide INSTANCE = new NavigateCancelRide();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_global_cancelRideFragment, null);
        return q_2.a;
    }

    public NavigateCancelRide() {
        super(1);
    }
}
