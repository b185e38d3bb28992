package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by clearFullScreen; follows action_to_empty_fragment on the full-screen
 * host.
 */
public final class NavigateEmpty extends j_2 implements l_2 {

    public static final NavigateEmpty INSTANCE = new NavigateEmpty();

    @Override
    public Object E(Object obj) {
        NavController it = (NavController) obj;
        it.e(R.id.action_to_empty_fragment, null);
        return q_2.a;
    }

    public NavigateEmpty() {
        super(1);
    }
}
