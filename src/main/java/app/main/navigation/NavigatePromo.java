package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showPromo; follows action_global_promoFragment with no arguments.
 */
public final class NavigatePromo extends j_2 implements l_2 {

    public static final NavigatePromo INSTANCE = new NavigatePromo();

    @Override
    public Object E(Object obj) {
        NavController it = (NavController) obj;
        it.e(R.id.action_global_promoFragment, null);
        return q_2.a;
    }

    public NavigatePromo() {
        super(1);
    }
}
