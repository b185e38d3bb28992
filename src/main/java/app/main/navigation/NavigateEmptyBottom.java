package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by clearBottom; follows action_to_empty_fragment on the bottom host.
 */
public final class NavigateEmptyBottom extends j_2 implements l_2 {
    public static final NavigateEmptyBottom INSTANCE = new NavigateEmptyBottom();

    @Override
    public Object E(Object obj) {
        NavController it = (NavController) obj;
        it.e(R.id.action_to_empty_fragment, null);
        return q_2.a;
    }

    public NavigateEmptyBottom() {
        super(1);
    }
}
