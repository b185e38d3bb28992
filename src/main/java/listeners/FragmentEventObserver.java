package listeners;

import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.shared.crypto_webview.CryptoWebViewFragment;
import com.dalsalin.client.ui.shared.crypto_webview.HowCryptoWorksActivity;

/**
 * One observer class for fragment events, the reaction chosen by kind. Kind 3: the crypto page's
 * "see how it works" link opens the crypto explanation screen.
 */
public final class FragmentEventObserver implements Observer<Boolean> {
    public final Object fragment;
    public final int kind;

    public FragmentEventObserver(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean value) {
        switch (kind) {
            default:
                HowCryptoWorksActivity.start(((CryptoWebViewFragment) fragment).requireActivity());
        }
    }
}
