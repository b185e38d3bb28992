/*
 * Empties the top host for clearTop through action_to_empty_fragment; navigateTop skips it at
 * emptyScreenTop.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateEmptyTop extends Lambda implements Function1 {

    /**
     * Stateless shared instance, reused on each call.
     */
    public static final NavigateEmptyTop INSTANCE = new NavigateEmptyTop();

    @Override
    public Object invoke(Object obj) {
        NavController it = (NavController) obj;
        it.navigate(R.id.action_to_empty_fragment, null);
        return q_2.a;
    }

    public NavigateEmptyTop() {
        super(1);
    }
}
