package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by hideOverlay; follows action_global_emptyScreen3 with no arguments.
 */
public final class NavigateEmptyScreen3 extends j_2 implements l_2 {

    public static final NavigateEmptyScreen3 INSTANCE = new NavigateEmptyScreen3();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_global_emptyScreen3, null);
        return q_2.a;
    }

    public NavigateEmptyScreen3() {
        super(1);
    }
}
