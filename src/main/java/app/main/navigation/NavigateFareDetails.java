package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showFareDetails; follows action_global_fareDetailsFragment with no
 * arguments.
 */
public final class NavigateFareDetails extends j_2 implements l_2 {

    public static final NavigateFareDetails INSTANCE = new NavigateFareDetails();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_global_fareDetailsFragment, null);
        return q_2.a;
    }

    public NavigateFareDetails() {
        super(1);
    }
}
