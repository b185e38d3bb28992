/*
 * Moves a NavController along action_to_searching_fragment without arguments; showSearching runs
 * it on the bottom host unless that host is at searchingFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateSearching extends Lambda implements Function1 {

    /**
     * Stateless shared instance.
     */
    public static final NavigateSearching INSTANCE = new NavigateSearching();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_to_searching_fragment, null);
        return q_2.a;
    }

    public NavigateSearching() {
        super(1);
    }
}
