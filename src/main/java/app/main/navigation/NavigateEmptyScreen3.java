/*
 * Empties the overlay host for hideOverlay through action_global_emptyScreen3; navigateOverlay
 * skips it while the host is at emptyScreen3.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateEmptyScreen3 extends Lambda implements Function1 {

    /**
     * Stateless shared instance.
     */
    public static final NavigateEmptyScreen3 INSTANCE = new NavigateEmptyScreen3();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_global_emptyScreen3, null);
        return q_2.a;
    }

    public NavigateEmptyScreen3() {
        super(1);
    }
}
