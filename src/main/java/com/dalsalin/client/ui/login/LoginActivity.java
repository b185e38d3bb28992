package com.dalsalin.client.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.dalsalin.client.R;

import app.booking.state.BookingUiState;
import app.databinding.BackButtonBinding;
import app.login.code.OnStateChangeListener;
import app.login.nav.LoginRouteObserver;
import app.login.nav.LoginRouteViewModel;
import app.login.nav.LoginStepObserver;
import app.ui.RequestCode;
import app.ui.fragment.BaseViewModelActivity;

import email.EmailFragmentListener;


import nameinput.NameInputListener;

/**
 * Hosts the login steps (phone number, code, name, email) in the nav host fragment_container.
 * Callers start it with a "source" extra (a SourceType name) and read it back from the result to
 * continue where the user was; the launch intent is returned as the result on success.
 */
public final class LoginActivity extends BaseViewModelActivity implements OnStateChangeListener,
        NameInputListener, EmailFragmentListener {

    /**
     * Where the login was asked for. The value sent as the "source" extra is the constant's name,
     * so callers read it back with valueOf.
     */
    public enum SourceType {
        Map, WebView, Payment, OrderHistory, PrivacySettings, Profile, Intro, ForceOnStartup;

        public final String getValue() {
            return name();
        }
    }

    public final int layoutId = R.layout.login__activity;
    public final LoginRouteViewModel viewModel = new LoginRouteViewModel();

    public static final void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static final void startForValidation(Activity activity, SourceType source) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("source", source.getValue());
        activity.startActivityForResult(intent, RequestCode.VALIDATE_PHONE_NUMBER.getIntValue());
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public LoginRouteViewModel provideViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackButtonBinding binding = (BackButtonBinding) this.binding;
        if (binding != null) {
            binding.setItem(viewModel);
            binding.button.setOnClickListener(v -> onBackPressed());
        }
        // refreshRoute raises emailRequired when the name is missing and nameRequired when the
        // email is missing, so each flag opens the step it stands for here.
        viewModel.emailRequired.observe(this, new LoginRouteObserver(this, 0));
        viewModel.onboardingRequired.observe(this, new LoginRouteObserver(this, 1));
        viewModel.nameRequired.observe(this, new LoginStepObserver(this, 0));
        viewModel.homeRequired.observe(this, new LoginStepObserver(this, 1));
    }

    /** The code was accepted: go on to whatever the profile still needs. */
    @Override
    public void onStateChanged(boolean state) {
        viewModel.refreshRoute();
    }

    /** The name was saved. */
    @Override
    public void onEvent() {
        viewModel.refreshRoute();
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    /**
     * The email was saved or skipped (it is the last profile step), so the profile checks end
     * here and the route goes on to onboarding or home.
     */
    @Override
    public void onContinue() {
        BookingUiState.isLoading.setValue(false);
        viewModel.refreshRoute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RequestCode.ONBOARDING.getIntValue() && resultCode == RESULT_OK) {
            viewModel.homeRequired.setValue(true);
        }
    }

    /**
     * Back on the phone number screen leaves the login; the caller gets its source back with
     * force_close_intro, which the intro reads for a login forced on startup.
     */
    @Override
    public void onBackPressed() {
        NavDestination destination = Navigation.findNavController(this, R.id.fragment_container).getCurrentDestination();
        if (destination == null || destination.getId() == R.id.phoneInputFragment) {
            setResult(RESULT_CANCELED, new Intent(getIntent()).putExtra("force_close_intro", true));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
