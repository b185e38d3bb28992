/*
 * Runs the intro screen. At creation it reads launch extras into IntroViewModel, clears shared
 * booking state, starts the default permission request and attaches the shared LocationProvider.
 * It also serves as host listener and JavaScript bridge for the web view fragment. It builds the
 * fragment's URL from startup settings and the current position, and sends page calls on to
 * IntroNavigator. Most decisions become one-shot boolean events fired with l(TRUE) on the view
 * model. Observers registered in observeViewModel act on those events. Activity results,
 * permission results and new intents feed the same events and handleDeepLink, and introNavigator
 * must be assigned in onCreate before any of these paths navigate.
 */
package com.dalsalin.client.ui.intro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalsalin.client.App;
import com.dalsalin.client.R;
import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.providers.location.LocationProvider;
import com.dalsalin.client.ui.about.AboutActivity;
import com.dalsalin.client.ui.login.LoginActivity;

import app.ui.fragment.BaseViewModelActivity;

import browser.BackNavigable;
import browser.ViewHost;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.DrawerBinding2;

import dialog.MessageDialog;

import kotlinx.coroutines.Dispatchers;

import app.booking3.FleetOffer;

import app.flow.PaymentType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.geocode.ReverseGeocodingProvider;
import app.geocode.ReverseGeocodingResult;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import fentetix.AuthPolicy;
import fentetix.Place;
import fentetix.Position;
import fentetix.TokenInfo;
import fentetix.WebViewOpen;

import permissions.PermissionSets;

import kotlin.Unit;


import api.response.StartupSettingsResponse;

import app.navigation.ActivityNavigator;

import app.splash.AppNavigator;
import app.splash.IntroDialogObserver;
import app.splash.IntroNavigator;
import app.splash.IntroObserver;
import app.splash.IntroViewModel;
import app.splash.RefreshActionLambda;
import app.splash.SessionLambda;
import app.splash.SplashRouter;

import app.booking.state.AppConfig;
import app.booking.state.AuthState;
import app.booking.state.BookingActions;
import app.booking.state.BookingUiState;
import app.booking.state.CardState;
import app.booking.state.DialogStateHolder;
import app.booking.state.FleetStore;
import app.booking.state.PaymentDefaults;
import app.booking.state.PaymentStore;
import app.booking.state.ResetPlaceStateAction;

import kotlin.text.StringsKt;

import app.ui.BooleanLiveData;
import app.ui.CombinedPermissionTask;
import app.registration.LocationStateListener;
import app.registration.PermissionCallbacks;
import app.ui.MessageView;
import app.ui.RequestCode;

import lm.DriverListViewModel;

import app.ui.NativeBridge;

import webview.WebViewFragment;
import webview.WebViewFragmentListener;

public final class IntroFragmentActivity extends BaseViewModelActivity implements SplashRouter, MessageView, LocationStateListener, WebViewFragmentListener, NativeBridge {
    public static final int NO_FLAGS = 0;
    /**
     * Null until onCreate assigns it. Every navigate method, ride navigation and handleDeepLink
     * read it.
     */
    public IntroNavigator introNavigator;
    public final int layoutId = R.layout.intro__fragment_activity;
    /**
     * Created with the activity; provideViewModel returns this same instance.
     */
    public final IntroViewModel viewModel = new IntroViewModel();
    /**
     * A no-op close action, handed out by getOnCloseAction.
     */
    public final Function0<Unit> onCloseAction = UnitSupplier.INSTANCE;

    @Override
    public void showError(String permission) {
        // Called from onRequestPermissionsResult for each denied permission. Only a denied
        // fine-location permission fires closeEvent, the same event that loginScreen returns.
        if (Objects.equals(permission, "android.permission.ACCESS_FINE_LOCATION")) {
            ((IntroViewModel) getViewModel()).closeEvent.l(Boolean.TRUE);
        }
    }

    @Override
    public BooleanLiveData homeScreen() {
        // Fired when the location-settings request returns anything but RESULT_OK, or when the
        // location callback reports location as off.
        return ((IntroViewModel) getViewModel()).locationDisabledEvent;
    }

    @Override
    public void onFragmentVisibilityChanged(WebViewFragment<?, ?> webViewFragment, boolean z) {
        ((IntroViewModel) getViewModel()).isDialogShown.setValue(z);
    }

    @Override
    public BooleanLiveData loginScreen() {
        return ((IntroViewModel) getViewModel()).closeEvent;
    }

    @Override
    public boolean isSessionValid(WebViewFragment<?, ?> webViewFragment) {
        // If the startup settings or their web-view block are missing, the page counts as closable
        // and true is returned.
        StartupSettingsResponse value = AppConfig.startupSettings.getValue();
        if (value != null) {
            WebViewOpen webViewOpen = value.getWebViewOpen();
            if (webViewOpen != null) {
                return webViewOpen.isClosable();
            }
        }
        return true;
    }

    @Override
    public BooleanLiveData getLoadingEvent(WebViewFragment<?, ?> webViewFragment) {
        return ((IntroViewModel) getViewModel()).successEvent;
    }

    @Override
    public void onFragmentReady(WebViewFragment<?, ?> webViewFragment, String str) {
        // While a payment is pending, a ready page does not fire the sign-up event. A null flag
        // counts as not pending, because only an exact TRUE matches.
        if (Objects.equals(((IntroViewModel) getViewModel()).isPaymentPending.getValue(), Boolean.TRUE)) {
            return;
        }
        ((IntroViewModel) getViewModel()).signUpEvent.l(Boolean.TRUE);
    }

    /**
     * The platform calls JavaScript bridge methods on a WebView background thread. The fragment
     * lookup and navigation are therefore handed to the main dispatcher within this
     * activity's lifecycle scope.
     */
    @Override
    @JavascriptInterface
    public void closeView() {
        // A coroutine body: invoke builds a fresh task for the given continuation and runs
        // invokeSuspend directly, since the body never suspends.
        final class CloseViewTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object continuation) {
                CloseViewTask task = new CloseViewTask((Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows when the task is resumed with a failure result.
                ResultKt.throwOnFailure(result);
                Fragment findFragmentById = IntroFragmentActivity.this.getSupportFragmentManager().findFragmentById(R.id.web_view_fragment);
                ViewHost viewHost;
                if (findFragmentById instanceof ViewHost) {
                    viewHost = (ViewHost) findFragmentById;
                } else {
                    viewHost = null;
                }
                if (viewHost != null) {
                    try {
                        // Rewinds the web view history to its first entry before leaving. An
                        // exception while rewinding is only printed, and navigation still happens.
                        while (viewHost.canGoBack()) {
                            viewHost.goBack();
                        }
                    } catch (Exception e10) {
                        e10.printStackTrace();
                    }
                }
                IntroFragmentActivity activity = IntroFragmentActivity.this;
                // Mask 14 (2+4+8) marks the name, offer and flag arguments as defaulted. The null,
                // null and false passed here are therefore ignored, and only the activity is used.
                IntroNavigator.DefaultImpls.navigateToRide$default(activity.introNavigator, activity, null, null, false, 14, null);
                return Unit.INSTANCE;
            }

            public CloseViewTask(Continuation<? super CloseViewTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each coroutine start gets a new task bound to the completion; the scope value is
                // not used.
                return (Continuation<Unit>) (Continuation) new CloseViewTask((Continuation) completion);
            }
        }
        // If the lifecycle scope is already cancelled, the body does not run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CloseViewTask(null));
    }

    @Override
    public DriverListViewModel provideViewModel() {
        return viewModel;
    }

    @Override
    @JavascriptInterface
    public void goToFleetGroup(String name, FleetOffer fleetOffer) {
        // Same steps as the task in closeView, but it captures name and fleetOffer from this call.
        final class GoToFleetGroupTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object continuation) {
                GoToFleetGroupTask task = new GoToFleetGroupTask((Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Fragment findFragmentById = IntroFragmentActivity.this.getSupportFragmentManager().findFragmentById(R.id.web_view_fragment);
                ViewHost viewHost;
                if (findFragmentById instanceof ViewHost) {
                    viewHost = (ViewHost) findFragmentById;
                } else {
                    viewHost = null;
                }
                if (viewHost != null) {
                    try {
                        while (viewHost.canGoBack()) {
                            viewHost.goBack();
                        }
                    } catch (Exception e10) {
                        e10.printStackTrace();
                    }
                }
                IntroFragmentActivity activity = IntroFragmentActivity.this;
                // Mask 8 defaults only the flag, so the captured name and offer reach the
                // navigator.
                IntroNavigator.DefaultImpls.navigateToRide$default(activity.introNavigator, activity, name, fleetOffer, false, 8, null);
                return Unit.INSTANCE;
            }

            public GoToFleetGroupTask(Continuation<? super GoToFleetGroupTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new GoToFleetGroupTask((Continuation) completion);
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new GoToFleetGroupTask(null));
    }

    /**
     * The verify, navigate, login, back, ride, sign-up and details events fired throughout this
     * class reach their handlers through these observers. The observers stop with this activity's
     * lifecycle.
     */
    @Override
    public void observeViewModel() {
        ((IntroViewModel) getViewModel()).verifyEvent.observe(this, new IntroObserver(this, 0));
        ((IntroViewModel) getViewModel()).navigateEvent.observe(this, new IntroDialogObserver(this, 0));
        ((IntroViewModel) getViewModel()).loginEvent.observe(this, new IntroObserver(this, 1));
        ((IntroViewModel) getViewModel()).backEvent.observe(this, new IntroDialogObserver(this, 1));
        ((IntroViewModel) getViewModel()).rideEvent.observe(this, new IntroObserver(this, 2));
        ((IntroViewModel) getViewModel()).signUpEvent.observe(this, new IntroDialogObserver(this, 2));
        ((IntroViewModel) getViewModel()).detailsEvent.observe(this, new IntroObserver(this, 3));
        // The profile is shared state outside the view model. Observing it with this activity as
        // owner ends the observation when the activity is destroyed.
        BookingUiState.profile.observe(this, new IntroDialogObserver(this, 3));
    }

    @Override
    public void openAboutScreen() {
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra("city", "");
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A resultCode of -1 is Activity.RESULT_OK. An accepted settings dialog fires the enabled
        // event, and any other result fires the disabled event.
        if (requestCode == RequestCode.RESOLVE_LOCATION_SETTINGS.getIntValue()) {
            (resultCode == -1 ? splashScreen() : homeScreen()).l(Boolean.TRUE);
        } else {
            // For the main screen, only a cancelled result (0, RESULT_CANCELED) falls through to
            // finish(); any other result keeps the intro open.
            if (requestCode == RequestCode.MAIN.getIntValue()) {
                if (resultCode != 0) {
                    return;
                }
            } else {
                // Request codes other than the three handled here are ignored.
                if (requestCode != RequestCode.VALIDATE_PHONE_NUMBER.getIntValue()) {
                    return;
                }
                // A successful verification first fires successEvent and replays the deep link
                // from the activity's own intent. The source routing below runs for every result
                // code.
                if (resultCode == -1) {
                    ((IntroViewModel) getViewModel()).successEvent.l(Boolean.TRUE);
                    handleDeepLink(getIntent());
                }
                String str;
                if (intent == null) {
                    str = null;
                } else {
                    str = intent.getStringExtra("source");
                }
                // A missing result intent or source extra defaults to Map, which matches no case
                // below and leaves the activity open. valueOf throws IllegalArgumentException for
                // a source string that names no constant.
                if (str == null) {
                    str = LoginActivity.SourceType.Map.getValue();
                }
                LoginActivity.SourceType sourceType = LoginActivity.SourceType.valueOf(str);
                // The navigating cases return without finishing. Only ForceOnStartup with
                // force_close_intro set breaks out to finish().
                switch (sourceType) {
                    case OrderHistory:
                        introNavigator.navigateToMain(this);
                        return;
                    case Payment:
                        introNavigator.navigateToSettings(this);
                        return;
                    case PrivacySettings:
                        introNavigator.navigateToSignUp(this);
                        return;
                    case ForceOnStartup:
                        // Only closes the intro when the caller asked for it
                        if (intent != null && intent.getBooleanExtra("force_close_intro", false)) {
                            break;
                        }
                        return;
                    default:
                        return;
                }
            }
            // Reached only from a cancelled MAIN result or a forced close under ForceOnStartup.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout;
        DrawerBinding2 drawerBinding = (DrawerBinding2) this.binding;
        boolean z = false;
        // 8388611 is Gravity.START
        if (drawerBinding != null && (drawerLayout = drawerBinding.drawerLayout) != null && drawerLayout.isDrawerOpen(8388611)) {
            z = true;
        }
        // An open drawer consumes the back press: the drawer closes with animation and nothing
        // else happens.
        if (z) {
            DrawerBinding2 drawerBinding2 = (DrawerBinding2) this.binding;
            DrawerLayout drawerLayout2 = drawerBinding2 != null ? drawerBinding2.drawerLayout : null;
            if (drawerLayout2 == null) {
                return;
            }
            drawerLayout2.closeDrawer(8388611, true);
            return;
        }
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.web_view_fragment);
        BackNavigable backNavigable = findFragmentById instanceof BackNavigable ? (BackNavigable) findFragmentById : null;
        // The web fragment gets the press first, and its onBackPressed returning false consumes
        // it. A true result, or no BackNavigable fragment, passes the press on to the dispatcher.
        if (backNavigable == null || backNavigable.onBackPressed()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash fragment hosts the navigation graph. If it is absent, the navigator is built
        // with a null controller.
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.splash_fragment);
        NavController controller = findFragmentById == null ? null : NavHostFragment.findNavController(findFragmentById);
        // Built before anything else here so that later callbacks can navigate. The navigator
        // shares successEvent with the view model.
        this.introNavigator = new AppNavigator(this, controller, ((IntroViewModel) getViewModel()).successEvent);
        AuthState.INSTANCE.loadAccessToken();
        MutableLiveData<AuthPolicy> mutableLiveData = ((IntroViewModel) getViewModel()).authState;
        String authExtra = getIntent().getStringExtra("n_url_auth");
        AuthPolicy fromValue = null;
        // The auth extra is matched against each policy's name, the form notifications write. A
        // missing or unmatched extra gives AuthPolicy.None.
        for (AuthPolicy policy : AuthPolicy.values()) {
            if (Objects.equals(policy.name(), authExtra)) {
                fromValue = policy;
                break;
            }
        }
        mutableLiveData.setValue(fromValue == null ? AuthPolicy.None : fromValue);
        MutableLiveData<String> phoneNumber = ((IntroViewModel) getViewModel()).phoneNumber;
        String urlExtra = getIntent().getStringExtra("n_url");
        // A missing n_url becomes an empty string, so the blank checks in showError treat it as
        // absent.
        phoneNumber.setValue(urlExtra == null ? "" : urlExtra);
        ((IntroViewModel) getViewModel()).dialogTitle.setValue(getIntent().getStringExtra("n_title"));
        ((IntroViewModel) getViewModel()).dialogMessage.setValue(getIntent().getStringExtra("n_body"));
        ((IntroViewModel) getViewModel()).isLoading.setValue(Objects.equals(getIntent().getStringExtra("n_url_external"), "1"));
        // Launching with open_rating keeps all shared booking, card, config, fleet, payment and
        // dialog state. For example, an intent without that extra runs every reset below.
        if (!getIntent().getBooleanExtra("open_rating", false)) {
            BookingUiState.INSTANCE.reset();
            AuthState.INSTANCE.loadAccessToken();
            CardState.reset();
            AppConfig.INSTANCE.reset();
            FleetStore.resetFleetState();
            PaymentStore.resetPaymentState();
            DialogStateHolder.resetStates();
        }
        ((IntroViewModel) getViewModel()).getAccountStore().dispatch(ResetPlaceStateAction.INSTANCE);
        // Starts the default permission request with this activity as host and listener;
        // per-permission results are routed in onRequestPermissionsResult.
        new CombinedPermissionTask(PermissionSets.defaultPermissions, PermissionCallbacks.defaultCallbacks).requestUngranted(this, null, this);
        // Paired with the removal of the same provider instance in onDestroy.
        getLifecycle().addObserver(LocationProvider.instance);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the provider added in onCreate, so the shared instance stops following this
        // destroyed activity.
        getLifecycle().removeObserver(LocationProvider.instance);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IntroViewModel viewModel = (IntroViewModel) getViewModel();
        // Unlike onCreate, a missing n_url leaves phoneNumber null. Both null and blank values
        // lead to the deep-link branch below.
        viewModel.phoneNumber.setValue(intent == null ? null : intent.getStringExtra("n_url"));
        MutableLiveData<AuthPolicy> mutableLiveData = viewModel.authState;
        String stringExtra = intent == null ? null : intent.getStringExtra("n_url_auth");
        // A missing extra falls back to None. A present extra must exactly match a constant name,
        // because valueOf throws IllegalArgumentException otherwise.
        if (stringExtra == null) {
            stringExtra = AuthPolicy.None.name();
        }
        mutableLiveData.setValue(AuthPolicy.valueOf(stringExtra));
        String value = ((IntroViewModel) getViewModel()).phoneNumber.getValue();
        // A non-blank URL value fires verifyEvent in place of deep-link handling, so the two paths
        // never both run for one new intent.
        if (value != null && !StringsKt.isBlank(value)) {
            ((IntroViewModel) getViewModel()).verifyEvent.l(Boolean.TRUE);
        } else {
            handleDeepLink(intent);
        }
    }

    @Override
    @JavascriptInterface
    public void openSideMenu() {
        DrawerLayout drawerLayout;
        DrawerBinding2 drawerBinding = (DrawerBinding2) this.binding;
        if (drawerBinding == null || (drawerLayout = drawerBinding.drawerLayout) == null) {
            return;
        }
        // 8388611 is Gravity.START, the same edge that onBackPressed checks and closes. Nothing
        // happens when no drawer layout is bound.
        drawerLayout.openDrawer(8388611, true);
    }

    @Override
    @JavascriptInterface
    public void openWhereTo() {
        IntroViewModel viewModel = (IntroViewModel) getViewModel();
        LiveData positions = PaymentDefaults.defaultPaymentMethod;
        Position value = (Position) positions.getValue();
        // With a fallback position, backEvent fires and no place lookup is made.
        if (value != null && value.fallback) {
            viewModel.backEvent.l(Boolean.TRUE);
        } else {
            LiveData result = ReverseGeocodingProvider.INSTANCE.getResult();
            // A cached reverse-geocoding result is shown at once as place details. Otherwise a new
            // lookup starts for the current position in the view model's scope, and SessionLambda
            // receives the answer. With no position at all, nothing happens.
            if (result.getValue() != null) {
                ReverseGeocodingResult value2 = (ReverseGeocodingResult) result.getValue();
                if (value2 != null) {
                    Place place = value2.toPlace();
                    BookingActions.showPlaceDetails(viewModel.getAccountStore(), place, false, null, new RefreshActionLambda(viewModel), 6);
                }
            } else {
                Position value3 = (Position) positions.getValue();
                if (value3 != null) {
                    ReverseGeocodingProvider.INSTANCE.makeRequest(value3, 100, ViewModelKt.getViewModelScope(viewModel), new SessionLambda(viewModel));
                }
            }
        }
    }

    @Override
    public String buildWebViewUrl(WebViewFragment<?, ?> webViewFragment) {
        StartupSettingsResponse value = AppConfig.startupSettings.getValue();
        String webViewUrl = null;
        if (value != null) {
            WebViewOpen webViewOpen = value.getWebViewOpen();
            if (webViewOpen != null) {
                webViewUrl = webViewOpen.getUrl();
            }
        }
        String url = "";
        if (webViewUrl != null) {
            // The current position is passed to the page as query parameters
            Position position = PaymentDefaults.defaultPaymentMethod.getValue();
            String latitude = "";
            String longitude = "";
            if (position != null && !position.fallback) {
                latitude = String.valueOf(position.getLat());
                longitude = String.valueOf(position.getLon());
            }
            // Example: a page URL base with position 52.1, 4.3 gives
            // base?gps_lat=52.1&gps_lon=4.3. A null or fallback position gives
            // base?gps_lat=&gps_lon=, and with no configured URL the empty string is returned.
            url = webViewUrl + "?gps_lat=" + latitude + "&gps_lon=" + longitude;
        }
        return url;
    }

    @Override
    public void showError() {
        // Everything below runs only when a default position exists; without one, no event fires.
        IntroViewModel viewModel = (IntroViewModel) getViewModel();
        if (PaymentDefaults.defaultPaymentMethod.getValue() != null) {
            String value = viewModel.phoneNumber.getValue();
            // A non-blank phoneNumber fires loginEvent when isLoading is true, and verifyEvent
            // otherwise.
            if (value != null && !StringsKt.isBlank(value)) {
                (Objects.equals(viewModel.isLoading.getValue(), Boolean.TRUE) ? viewModel.loginEvent : viewModel.verifyEvent).l(Boolean.TRUE);
            } else {
                StartupSettingsResponse settings = AppConfig.startupSettings.getValue();
                // With neither kind of last booking and keepServiceRunning not true, a running
                // ForegroundService is stopped. Either booking being present, or the keep flag,
                // fires backEvent instead.
                if ((settings == null ? null : settings.getLastBooking()) == null) {
                    if ((settings != null ? settings.getLastUmobBooking() : null) == null && !Objects.equals(viewModel.keepServiceRunning.getValue(), Boolean.TRUE)) {
                        if (App.getInstance().isServiceRunning(ForegroundService.class)) {
                            ForegroundService.Companion.runAction(ForegroundService.ServiceAction.StopService);
                        }
                    } else {
                        viewModel.backEvent.l(Boolean.TRUE);
                    }
                } else {
                    viewModel.backEvent.l(Boolean.TRUE);
                }
            }
            // Fires whenever the position check passes. It is followed by rideEvent when details
            // are missing, and by detailsEvent otherwise.
            viewModel.successEvent.l(Boolean.TRUE);
            StartupSettingsResponse value2 = AppConfig.startupSettings.getValue();
            (value2 != null && value2.isMissingDetails() ? viewModel.rideEvent : viewModel.detailsEvent).l(Boolean.TRUE);
            // navigateEvent needs a non-blank title and message and a blank phoneNumber. For
            // example, n_title and n_body set with n_url absent fire it, while any non-blank n_url
            // suppresses it.
            String value3 = viewModel.dialogTitle.getValue();
            if (value3 != null && !StringsKt.isBlank(value3)) {
                String value4 = viewModel.dialogMessage.getValue();
                if (value4 != null && !StringsKt.isBlank(value4)) {
                    String value5 = viewModel.phoneNumber.getValue();
                    if (value5 == null || StringsKt.isBlank(value5)) {
                        viewModel.navigateEvent.l(Boolean.TRUE);
                    }
                }
            }
        }
    }

    @Override
    public BooleanLiveData splashScreen() {
        return ((IntroViewModel) getViewModel()).locationEnabledEvent;
    }

    @Override
    public void onFragmentDismissed(WebViewFragment<?, ?> webViewFragment) {
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.web_view_fragment);
        ViewHost viewHost = findFragmentById instanceof ViewHost ? (ViewHost) findFragmentById : null;
        // Same history rewind as in closeView, but it runs directly on the calling thread and does
        // not catch exceptions.
        if (viewHost != null) {
            while (viewHost.canGoBack()) {
                viewHost.goBack();
            }
        }
        // All optional ride arguments are left at their defaults, as in closeView.
        IntroNavigator.DefaultImpls.navigateToRide$default(this.introNavigator, this, null, null, false, 14, null);
    }

    @Override
    public void onFragmentCreated(WebViewFragment<?, ?> webViewFragment) {
    }

    @Override
    public void onPermissionGranted(String permission) {
        // Only fine location starts updates. The callback receives whether location is on and
        // fires the enabled or disabled event, mirroring the settings result in onActivityResult.
        if (Objects.equals(permission, "android.permission.ACCESS_FINE_LOCATION")) {
            final class LocationSettingsCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object isOn) {
                    (((Boolean) isOn).booleanValue() ? IntroFragmentActivity.this.splashScreen() : IntroFragmentActivity.this.homeScreen())
                            .l(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public LocationSettingsCallback() {
                    super(1);
                }
            }
            LocationProvider.instance.requestLocationUpdates(this, new LocationSettingsCallback());
        }
    }

    @Override
    public void navigateToWelcome() {
        this.introNavigator.navigateToWelcome(this);
    }

    @Override
    public void navigateToOrderHistory() {
        this.introNavigator.navigateToMain(this);
    }

    @Override
    public Function0<Unit> getOnCloseAction() {
        return onCloseAction;
    }

    @Override
    public boolean shouldRetainFragment(WebViewFragment<?, ?> webViewFragment) {
        return true;
    }

    @Override
    public void onWebResourceError(WebViewFragment<?, ?> webViewFragment, WebResourceError webResourceError) {
        final class RetryAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ((IntroViewModel) IntroFragmentActivity.this.getViewModel()).successEvent.l(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            public RetryAction() {
                super(0);
            }
        }
        // Mask 7 leaves the first three dialog arguments at their defaults. Only the retry action
        // is passed, and it fires successEvent when invoked.
        BaseViewModelActivity.showErrorDialog$default(this, false, null, false, new RetryAction(), 7, null);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    @JavascriptInterface
    public void getDeviceInfo() {
    }

    @Override
    public void getFacebookAccessTokenWithPermissions(String[] permissions, Function2<? super String, ? super String[], Unit> successCallback, Function1<? super String, Unit> errorCallback) {
    }

    @Override
    public boolean isResumeTrackingEnabled() {
        return false;
    }

    @Override
    public void navigateToHome() {
        this.introNavigator.navigateToHome(this);
    }

    /**
     * A reload request does not reload the page; it navigates to the ride screen with every
     * optional argument defaulted.
     */
    @Override
    public void onReloadRequested() {
        IntroNavigator.DefaultImpls.navigateToRide$default(this.introNavigator, this, null, null, false, 14, null);
    }

    @Override
    public Integer getFragmentMenuId(WebViewFragment<?, ?> webViewFragment) {
        return null;
    }

    @Override
    @JavascriptInterface
    public void loginWithToken(TokenInfo tokenInfo) {
    }

    @Override
    @JavascriptInterface
    public void logout() {
    }

    /**
     * Reads the host and last path segment from the given intent, but records the outcome as
     * extras on getIntent(), the activity's current intent. Example: path /x/open gives open, and
     * a path without a slash is used whole.
     */
    public final void handleDeepLink(Intent intent) {
        Uri data;
        String host = (intent == null || (data = intent.getData()) == null) ? null : data.getHost();
        Uri data1;
        String path;
        String lastSegment = (intent == null || (data1 = intent.getData()) == null || (path = data1.getPath()) == null) ? null : StringsKt.substringAfterLast(path, "/", path);
        // A null intent or data, or a host matching neither resource string, does nothing.
        if (Objects.equals(host, getString(R.string.open_app_host))) {
            if (Objects.equals(lastSegment, "open")) {
                getIntent().putExtra("app_link_action", "open");
            }
        } else if (Objects.equals(host, getString(R.string.scooter_select_host))) {
            getIntent().putExtra("app_link_action", "scooter_select");
            getIntent().putExtra("selected_scooter", lastSegment);
            // Mask 12 defaults the offer and flag, so the Rent value is passed as the name
            // argument.
            IntroNavigator.DefaultImpls.navigateToRide$default(this.introNavigator, this, PaymentType.Rent.getValue(), null, false, 12, null);
        }
    }

    @Override
    public void navigateToPayments() {
        this.introNavigator.navigateToSettings(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Walks permissions and grantResults in step. A value of 0 is
        // PackageManager.PERMISSION_GRANTED, and any other value goes to showError(String).
        int length = permissions.length;
        int index = 0;
        while (index < length) {
            int next = index + 1;
            if (grantResults[index] == 0) {
                onPermissionGranted(permissions[index]);
            } else {
                showError(permissions[index]);
            }
            index = next;
        }
    }

    @Override
    @JavascriptInterface
    public void openLoginScreen() {
    }

    @Override
    @JavascriptInterface
    public void openPaymentsScreen() {
    }

    @Override
    @JavascriptInterface
    public void openUrlExternal(String url) {
    }

    @Override
    @JavascriptInterface
    public void openUrlInternal(String url) {
    }

    @Override
    public boolean shouldLoadFragment(WebViewFragment<?, ?> webViewFragment) {
        return false;
    }

    @Override
    public void navigateToPrivacySettings() {
        // The navigator routes paired here do not share the caller's names: privacy settings go to
        // navigateToSignUp, and the main menu below goes to navigateToPayment.
        this.introNavigator.navigateToSignUp(this);
    }

    @Override
    public void navigateToMainMenu() {
        this.introNavigator.navigateToPayment(this);
    }

    @Override
    @JavascriptInterface
    public void share(String url) {
        ActivityNavigator.shareLink(this, url);
    }

    @Override
    @JavascriptInterface
    public void shareApp(String message) {
        ActivityNavigator.shareText(this, message);
    }

    @Override
    @JavascriptInterface
    public void shareUrlOnFacebook(String url, String title, String description, String callbackUrl, String[] hashtags) {
    }

    @Override
    @JavascriptInterface
    public void showMessage(String message) {
        new MessageDialog(this, message, null).show();
    }
}
