/*
 * Moves a NavController along action_global_promoFragment without arguments; showPromo runs it on
 * the full-screen host unless that host is at promoFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigatePromo extends Lambda implements Function1 {

    /**
     * Stateless shared instance.
     */
    public static final NavigatePromo INSTANCE = new NavigatePromo();

    @Override
    public Object invoke(Object obj) {
        NavController it = (NavController) obj;
        it.navigate(R.id.action_global_promoFragment, null);
        return q_2.a;
    }

    public NavigatePromo() {
        super(1);
    }
}
