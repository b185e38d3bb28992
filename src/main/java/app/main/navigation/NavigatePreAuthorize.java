package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showPreAuthorize; follows action_global_preAuthorizeFragment with no
 * arguments.
 */
public final class NavigatePreAuthorize extends j_2 implements l_2 {

    public static final NavigatePreAuthorize INSTANCE = new NavigatePreAuthorize();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_global_preAuthorizeFragment, null);
        return q_2.a;
    }

    public NavigatePreAuthorize() {
        super(1);
    }
}
