package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by clearTop; follows action_to_empty_fragment on the top host.
 */
public final class NavigateEmptyTop extends j_2 implements l_2 {

    public static final NavigateEmptyTop INSTANCE = new NavigateEmptyTop();

    @Override
    public Object E(Object obj) {
        NavController it = (NavController) obj;
        it.e(R.id.action_to_empty_fragment, null);
        return q_2.a;
    }

    public NavigateEmptyTop() {
        super(1);
    }
}
