/*
 * Binds one fixed ButtonHandlers instance to the crypto exit layout; the base fragment gets the
 * layout id, the view model and the refresh callback through the overrides, and that callback sets
 * the model on the binding.
 */
package com.dalsalin.client.ui.shared.crypto_webview;

import app.ui.fragment.BaseFragment;

import co.q_2;
import kotlin.Unit;

import com.dalsalin.client.R;


import app.databinding.TwoTextBinding;

import kotlin.jvm.functions.Function0;

import app.ui.buttons.ButtonHandlers;

public final class CryptoExitFragment extends BaseFragment<TwoTextBinding, ButtonHandlers> {

    /**
     * Created with the fragment, so the binding and getViewModel always share this one instance.
     */
    public final ButtonHandlers viewModel = new ButtonHandlers();

    // Hands the view model to the layout binding once it exists.
    public final Function0<Unit> bindingAction = () -> {
        TwoTextBinding binding = (TwoTextBinding) this.binding;
        // When no binding exists yet the callback does nothing, and the model stays unset until it
        // runs again.
        if (binding != null) {
            binding.setModel(getViewModel());
        }
        return q_2.a;
    };

    @Override
    public int getLayoutResId() {
        return R.layout.main__crypto_exit_screen;
    }

    /**
     * Left empty because this screen watches no LiveData.
     */
    @Override
    public void observeViewModel() {
    }

    @Override
    public ButtonHandlers getViewModel() {
        return viewModel;
    }

    @Override
    public Function0<Unit> getRefreshCallback() {
        // Returns the same lambda on every call.
        return bindingAction;
    }
}
