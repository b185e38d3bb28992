package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showDisplayError; follows action_global_displayErrorFragment2 with
 * no arguments.
 */
public final class NavigateDisplayError extends j_2 implements l_2 {

    public static final NavigateDisplayError INSTANCE = new NavigateDisplayError();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_global_displayErrorFragment2, null);
        return q_2.a;
    }

    public NavigateDisplayError() {
        super(1);
    }
}
