package app.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dalsalin.client.providers.location.LocationProvider;
import kotlinx.coroutines.flow.StateFlowKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.FirebaseApp;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.fragment.BaseViewModel;
import kotlin.jvm.functions.Function1;
import app.geocode.ReverseGeocodingProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import fentetix.Position;
import app.payment.AuthProvider;
import app.payment.ProfileProvider;
import app.payment.SettingsProvider;
import app.booking.state.PaymentDefaults;
import api.response.StartupSettingsResponse;
import app.ui.BooleanLiveData;
import app.ui.ConditionLiveData;

/**
 * State for the splash screen. refreshSources tracks four providers, and callbacks in this package
 * mark them as met one by one.
 */
public final class SplashViewModel extends BaseViewModel {

    public final MutableLiveData<Position> loadState = new MutableLiveData<>();
    public final BooleanLiveData errorEvent = new BooleanLiveData();
    public final BooleanLiveData noNetworkEvent = new BooleanLiveData();
    public final BooleanLiveData retryEvent = new BooleanLiveData();
    public final BooleanLiveData emptyEvent = new BooleanLiveData();
    public final BooleanLiveData resetEvent = new BooleanLiveData();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final BooleanLiveData retryTrigger = new BooleanLiveData();
    public final MutableLiveData<String> tokenMessage = new MutableLiveData<>();
    public final ConditionLiveData refreshSources = new ConditionLiveData(new Object[]{LocationProvider.instance, SettingsProvider.INSTANCE, ProfileProvider.INSTANCE, ReverseGeocodingProvider.INSTANCE});
    public final MutableStateFlow<StartupSettingsResponse> userState = StateFlowKt.MutableStateFlow(null);
    /**
     * Location outcome reported by the activity, shown by SplashScreen: Idle until location
     * settings are checked, then Data(true) when location is on.
     */
    public final MutableLiveData<StartupState> state = new MutableLiveData<>(StartupState.Idle.INSTANCE);
    /** The location settings were refused; SplashScreen goes on with the stored position. */
    public final BooleanLiveData navigateHome = new BooleanLiveData();
    /** The location permission was refused; SplashScreen goes on with the stored position. */
    public final BooleanLiveData navigateLogin = new BooleanLiveData();

    /**
     * Runs once per splash fragment. With a position, the location source counts as met and the
     * position is kept for the startup request; without one, the source waits for the location
     * outcome. Either way the startup chain begins: push token, access token, startup settings.
     * navigate (true when the fragment starts after the settings had loaded) does not change the
     * chain: routing waits for refreshSources either way.
     */
    public final void handleStartup(boolean navigate, boolean hasPosition) {
        if (hasPosition) {
            loadState.setValue(PaymentDefaults.defaultPaymentMethod.getValue());
            refreshSources.markMet(LocationProvider.instance);
        }
        load();
    }

    /**
     * Starts (or restarts) the startup chain by asking for a push token. The token lands in
     * tokenMessage, whose observer (SplashObserver) makes sure an access token exists.
     */
    public final void load() {
        fetchPushToken();
    }

    /**
     * Called after an access token is in place (retryEvent) and as the retry of every error
     * dialog. It resumes at the first step that has not succeeded: push token, access token,
     * then the startup settings, whose result InitCallbackLambda handles.
     */
    public final void retryAction() {
        String token = tokenMessage.getValue();
        if (token == null) {
            load();
        } else if (AuthProvider.INSTANCE.getAccessToken().isEmpty()) {
            AuthProvider.INSTANCE.refreshAccessTokenAsync(ViewModelKt.getViewModelScope(this), true, new ErrorResultLambda(this));
        } else {
            Position position = loadState.getValue();
            SettingsProvider.INSTANCE.getStartupSettings(ViewModelKt.getViewModelScope(this), token, position != null ? position : PaymentDefaults.defaultPaymentMethod.getValue(), new InitCallbackLambda(this));
        }
    }

    /**
     * Requests an instance-id token. Any exception thrown while starting the request is printed,
     * reported and turned into a null callback, so that path still yields an outcome.
     */
    public final void fetchPushToken() {
        final class TokenCallback extends Lambda<Unit> implements Function1<String, Unit> {

            public TokenCallback() {
                super(1);
            }

            @Override // functions.Function1
            public Unit invoke(String str) {
                String str2 = str;
                // A null token raises the no-network event.
                if (str2 == null) {
                    SplashViewModel.this.noNetworkEvent.setValue(true);
                } else {
                    SplashViewModel.this.tokenMessage.setValue(str2);
                }
                return Unit.INSTANCE;
            }
        }
        Function1<? super String, Unit> callback = new TokenCallback();
        try {
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
            // A failed task or a missing result reports null, like a failure to start.
            instance.getInstanceId().addOnCompleteListener(task -> callback.invoke(task.isSuccessful() && task.getResult() != null ? task.getResult().getToken() : null));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics instance2 = FirebaseCrashlytics.getInstance();
            instance2.recordException(e);
            callback.invoke(null);
        }
    }
}
