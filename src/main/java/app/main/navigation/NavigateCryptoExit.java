/*
 * Moves a NavController along action_to_crypto_exit_fragment without arguments; showCryptoExit
 * runs it on the full-screen host unless that host is at cryptoExitFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateCryptoExit extends Lambda implements Function1 {

    /**
     * Stateless shared instance.
     */
    public static final NavigateCryptoExit INSTANCE = new NavigateCryptoExit();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_to_crypto_exit_fragment, null);
        return q_2.a;
    }

    public NavigateCryptoExit() {
        super(1);
    }
}
