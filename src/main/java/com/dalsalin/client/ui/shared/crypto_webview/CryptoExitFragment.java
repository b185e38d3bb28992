package com.dalsalin.client.ui.shared.crypto_webview;

import app.ui.fragment.BaseFragment;

import co.q_2;

import com.dalsalin.client.R;

import core.BaseViewModel;

import app.databinding.TwoTextBinding;

import no.a_2;

import viewmodels.ButtonHandlers;

/**
 * Screen showing the crypto exit layout, bound to a ButtonHandlers model.
 */
public final class CryptoExitFragment extends BaseFragment {

    public final ButtonHandlers viewModel = new ButtonHandlers();

    // Hands the view model to the layout binding once it exists.
    public final a_2<q_2> bindingAction = () -> {
        // This is null until the layout is inflated, and then the action does nothing.
        TwoTextBinding binding = (TwoTextBinding) this.binding;
        if (binding != null) {
            binding.setModel((ButtonHandlers) requireViewModel());
        }
        return q_2.a;
    };

    @Override
    public int getLayoutId() {
        return R.layout.main__crypto_exit_screen;
    }

    /**
     * Nothing to set up here: the binding action does all the wiring.
     */
    @Override
    public void onViewCreated() {
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public a_2<q_2> getBindingAction() {
        return bindingAction;
    }
}
