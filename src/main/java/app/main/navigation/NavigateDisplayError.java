/*
 * Moves the overlay host along action_global_displayErrorFragment2 without arguments;
 * showDisplayError skips it while the host is already at displayErrorFragment2.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateDisplayError extends Lambda implements Function1 {

    /**
     * One stateless instance serves all calls.
     */
    public static final NavigateDisplayError INSTANCE = new NavigateDisplayError();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_global_displayErrorFragment2, null);
        return q_2.a;
    }

    public NavigateDisplayError() {
        super(1);
    }
}
