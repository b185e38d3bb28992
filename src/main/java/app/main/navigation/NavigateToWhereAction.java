/*
 * An action with one argument that takes a NavController and follows the where-to navigation
 * action with no arguments. MainSetupAction passes its shared instance to navigateBottom.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

public final class NavigateToWhereAction extends j_2 implements l_2 {
    public static final NavigateToWhereAction instance = new NavigateToWhereAction();

    @Override
    public Object E(final Object o) {
        // The argument must be a NavController, or this cast throws ClassCastException.
        final NavController _navController = (NavController) o;
        _navController.navigate(R.id.action_to_where_to_fragment, null);

        return q_2.a;
    }

    public NavigateToWhereAction() {
        super(1);
    }
}
