/*
 * Moves the overlay host along action_global_displayErrorWebFragment without arguments;
 * showErrorWeb skips it while the host is already at displayErrorWebFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateDisplayErrorWeb extends Lambda implements Function1 {

    /**
     * One stateless instance serves all calls.
     */
    public static final NavigateDisplayErrorWeb INSTANCE = new NavigateDisplayErrorWeb();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_global_displayErrorWebFragment, null);
        return q_2.a;
    }

    public NavigateDisplayErrorWeb() {
        super(1);
    }
}
