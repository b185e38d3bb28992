/*
 * Skipped by navigateBottom while the bottom host is already at fentetixEndedFragment, the same
 * guard that showFentetixCanceled uses.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton used by showFentetixEnded; follows
 * action_to_fentetix_ended_fragment on the bottom host.
 */
public final class NavigateFentetixEnded extends Lambda implements Function1 {
    public static final NavigateFentetixEnded INSTANCE = new NavigateFentetixEnded();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_to_fentetix_ended_fragment, null);
        return q_2.a;
    }

    /**
     * Arity 1, matching the single NavController argument.
     */
    public NavigateFentetixEnded() {
        super(1);
    }
}
