package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showCryptoWebView; follows action_to_crypto_webview_fragment with no
 * arguments.
 */
public final class NavigateCryptoWebView extends j_2 implements l_2 {

    public static final NavigateCryptoWebView INSTANCE = new NavigateCryptoWebView();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_to_crypto_webview_fragment, null);
        return q_2.a;
    }

    public NavigateCryptoWebView() {
        super(1);
    }
}
