package app.splash;

import androidx.lifecycle.MutableLiveData;
import app.camera.MultiplexCallback;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dalsalin.client.providers.location.LocationProvider;
import coroutines.StateFlowFactory;
import crash.CrashReporter;
import com.google.firebase.FirebaseApp;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.fragment.BaseViewModel;
import kotlin.jvm.functions.Function1;
import app.geocode.ReverseGeocodingProvider;
import app.instanceid.AppVersionInfo;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import fentetix.Position;
import app.payment.ProfileProvider;
import app.payment.SettingsProvider;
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
    public final ConditionLiveData refreshSources = new ConditionLiveData(new Object[]{LocationProvider.instance, SettingsProvider.INSTANCE, ProfileProvider.INSTANCE, ReverseGeocodingProvider.instance});
    public final StateFlow<StartupSettingsResponse> userState = StateFlowFactory.create(null);

    /**
     * Requests an instance-id token. Any exception thrown while starting the request is printed,
     * reported and turned into a null callback, so that path still yields an outcome.
     */
    public final void fetchPushToken() {
        final class TokenCallback extends Lambda implements Function1<String, Unit> {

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
                    SplashViewModel.this.errorMessage.setValue(str2);
                }
                return Unit.INSTANCE;
            }
        }
        Function1<? super String, Unit> callback = new TokenCallback();
        try {
            com.google.firebase.iid.a_2 instanceIdSettings = FirebaseInstanceId.j;
            FirebaseInstanceId instance = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
            FirebaseInstanceId.c(instance.b);
            instance.e(AppVersionInfo.getAppIdFromOptions(instance.b), "*").b(new MultiplexCallback(callback, 25));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter instance2 = CrashReporter.getInstance();
            instance2.recordException(e);
            callback.invoke(null);
        }
    }
}
