/*
 * Singleton that owns the auth session read from AuthState.accessToken and a stored copy under
 * "access_token" in the "prefs" SharedPreferences. refreshAccessToken remembers the current
 * session, hands a0_2.D a coroutine that nulls it and wipes the stored copy. It then calls the
 * login endpoint with the refresh token when the session was Normal, or the anonymous endpoint
 * otherwise. A returned body is tagged with that type, passed to UpdateSessionCoroutine and saved.
 * A failure restores the old session, retries once on a 401 when isRefresh is set, or signs out of
 * Firebase.
 */
package app.payment;

import android.content.SharedPreferences;

import androidx.activity.k_2;
import androidx.appcompat.widget.l_2;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.y_2;

import com.google.firebase.auth.FirebaseAuth;
import com.dalsalin.client.App;

import api.AuthApi;
import api.response.AnalyticsTracker;
import app.analytics.PlaceholderScreen;
import app.api.ApiClient;
import app.booking.state.AuthState;
import app.booking.state.BookingActionsQueue;
import app.booking.state.PaymentActions;
import api.request.AnonymousRequest;
import api.request.TokenRequest;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.compose.ui.platform.a0_2;
import maindispatch.MainDispatcherHolder;
import api.request.BaseRequest;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class AuthProvider {
    public static final AuthProvider INSTANCE = new AuthProvider();
    /**
     * Built on the first getValue from the Retrofit held in ApiClient.authRetrofit, so the API is
     * not created until getAuthService is first called.
     */
    public static final Lazy authService = LazyKt.lazy(() -> (AuthApi) ((Retrofit) ((Lazy) ApiClient.authRetrofit).getValue()).create(AuthApi.class));
    public static final BookingActionsQueue taskQueue = new BookingActionsQueue();
    public static final PaymentActions dispatcher = new PaymentActions();
    public static final y_2<Boolean> isLoggedIn;

    static {
        y_2<Boolean> loggedIn = new y_2<>();
        // The task writes to the local loggedIn rather than the field, so it works even if it runs
        // before isLoggedIn is assigned below; it seeds the flag from whether the current session
        // is Normal.
        new BookingActionsQueue().enqueue(() -> {
            loggedIn.l(INSTANCE.isNormalSession());
            return Unit.INSTANCE;
        });
        isLoggedIn = loggedIn;
    }


    public final void clearToken() {
        try {
            // Any exception is printed and swallowed, so callers get no signal that the stored
            // token was not removed.
            SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("prefs", 0);
            new l_2(sharedPreferences).A("access_token");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getAccessToken() {
        AnalyticsTracker session = AuthState.accessToken.d();
        // Yields an empty string, never null, when there is no session or the session has no
        // token.
        String token = session == null ? null : session.getAccessToken();
        return token == null ? "" : token;
    }

    public final AuthApi getAuthService() {
        return (AuthApi) ((Lazy) authService).getValue();
    }

    public final boolean isNormalSession() {
        AnalyticsTracker session = AuthState.accessToken.d();
        return (session == null ? null : session.getSessionType()) == AnalyticsTracker.SessionType.Normal;
    }

    /** isNormalSession under the name the priority dialog asks whether the user signed in by. */
    public final boolean isSignedIn() {
        return isNormalSession();
    }

    public final AnalyticsTracker refreshAccessToken(String refreshToken, boolean isRefresh) {
        boolean isNormalSession = isNormalSession();
        // Captured before the clearing step so the previous session can be put back if the request
        // fails.
        AnalyticsTracker accessToken = AuthState.accessToken.d();
        AnalyticsTracker session = null;
        a0_2.D(MainDispatcherHolder.dispatcher, new ClearSessionCoroutine(null));
        clearToken();
        BaseRequest refreshTokenRequest;
        try {
            if (isNormalSession) {
                refreshTokenRequest = new TokenRequest(refreshToken);
            } else {
                refreshTokenRequest = new AnonymousRequest();
            }
            // execute() blocks the calling thread until the response arrives.
            Response response = (isNormalSession ? getAuthService().loginCall(refreshTokenRequest.toMap()) : getAuthService().anonymousLoginCall(refreshTokenRequest.toMap())).execute();
            AnalyticsTracker body = (AnalyticsTracker) response.body();
            // Retrofit gives a null body for non-2xx responses; then nothing is tagged or saved,
            // though UpdateSessionCoroutine still receives the null.
            if (body != null) {
                body.setSessionType(isNormalSession
                        ? AnalyticsTracker.SessionType.Normal
                        : AnalyticsTracker.SessionType.Anonymous);
            }
            a0_2.D(MainDispatcherHolder.dispatcher, new UpdateSessionCoroutine(body, null));
            if (body != null) {
                saveSession(body);
            }
            int responseCode = response.code();
            // Only exactly 200 passes: a 201 body has already been published and saved above, yet
            // it still throws and ends in the catch, where the old session is restored.
            if (responseCode != 200) {
                throw new HttpException(response);
            }

            session = (AnalyticsTracker) response.body();

        } catch (Exception e) {
            e.printStackTrace();
            k_2.y(PlaceholderScreen.INSTANCE, "Failed to refresh access token in ParametersInterceptor");
            HttpException httpException = (e instanceof HttpException ? (HttpException) e : null);
            boolean unauthorized = (httpException != null && httpException.code() == 401);
            if (!unauthorized) {
                if (accessToken != null) {
                    saveSession(accessToken);
                }
                a0_2.D(MainDispatcherHolder.dispatcher, new SetSessionCoroutine(accessToken, null));
            } else if (isRefresh) {
                // Retries with an empty token and isRefresh false, so a second 401 reaches the
                // sign-out branch instead of recursing again.
                return refreshAccessToken("", false);
            } else {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                firebaseAuth.signOut();
            }
        }
        // Null on every failure path except a retry, whose own result is returned.
        return session;
    }

    public final void refreshAccessTokenAsync(CoroutineScope scope, boolean isRefresh, Function1<? super Exception, Unit> callback) {
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> new RequestAccessTokenCoroutine(scope, isRefresh, callback).invoke(continuation));


    }

    public final void saveSession(AnalyticsTracker analyticsTracker) {
        try {
            SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("prefs", 0);
            l_2 prefsStore = new l_2(sharedPreferences);
            // Stores the session through l_2.w under the same "access_token" key that clearToken
            // removes; exceptions are printed and swallowed.
            prefsStore.w("access_token", analyticsTracker);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
