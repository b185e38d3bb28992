/*
 * Empties the bottom host for clearBottom through action_to_empty_fragment; navigateBottom skips
 * it at emptyScreenBottom.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateEmptyBottom extends Lambda implements Function1 {
    /**
     * Stateless shared instance, reused on each call.
     */
    public static final NavigateEmptyBottom INSTANCE = new NavigateEmptyBottom();

    @Override
    public Object invoke(Object obj) {
        NavController it = (NavController) obj;
        it.navigate(R.id.action_to_empty_fragment, null);
        return q_2.a;
    }

    public NavigateEmptyBottom() {
        super(1);
    }
}
