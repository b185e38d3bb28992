package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showErrorWeb; follows action_global_displayErrorWebFragment with no
 * arguments.
 */
public final class NavigateDisplayErrorWeb extends j_2 implements l_2 {

    public static final NavigateDisplayErrorWeb INSTANCE = new NavigateDisplayErrorWeb();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_global_displayErrorWebFragment, null);
        return q_2.a;
    }

    public NavigateDisplayErrorWeb() {
        super(1);
    }
}
