/*
 * Empties the full-screen host for clearFullScreen by following action_to_empty_fragment;
 * navigateFullScreen skips it at emptyScreen.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateEmpty extends Lambda implements Function1 {

    /**
     * Stateless shared instance.
     */
    public static final NavigateEmpty INSTANCE = new NavigateEmpty();

    @Override
    public Object invoke(Object obj) {
        NavController it = (NavController) obj;
        it.navigate(R.id.action_to_empty_fragment, null);
        return q_2.a;
    }

    public NavigateEmpty() {
        super(1);
    }
}
