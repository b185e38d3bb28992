/*
 * navigateTop runs it unless the top host is already at fentetixSkipFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton used by showFentetixEnded; follows
 * action_to_fentetix_skip_fragment on the top host.
 */
public final class NavigateFentetixSkip extends Lambda implements Function1 {
    public static final NavigateFentetixSkip INSTANCE = new NavigateFentetixSkip();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_to_fentetix_skip_fragment, null);
        return q_2.a;
    }

    /**
     * Arity 1, matching the single NavController argument.
     */
    public NavigateFentetixSkip() {
        super(1);
    }
}
