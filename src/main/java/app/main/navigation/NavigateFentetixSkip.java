package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showFentetixEnded; follows
 * action_to_fentetix_skip_fragment on the top host.
 */
public final class NavigateFentetixSkip extends j_2 implements l_2 {
    public static final NavigateFentetixSkip INSTANCE = new NavigateFentetixSkip();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_to_fentetix_skip_fragment, null);
        return q_2.a;
    }

    public NavigateFentetixSkip() {
        super(1);
    }
}
