package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showGardaFen; follows action_to_trip_ended_fragment with no
 * arguments.
 */
public final class NavigateGardaFen extends j_2 implements l_2 {

    public static final NavigateGardaFen INSTANCE = new NavigateGardaFen();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_to_trip_ended_fragment, null);
        return q_2.a;
    }

    public NavigateGardaFen() {
        super(1);
    }
}
