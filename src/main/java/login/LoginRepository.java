package login;

import api.response.AnalyticsTracker;
import app.booking.state.SetAccessTokenAction;
import app.payment.AuthProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Signs the user in with the phone number and the code the server sent to it.
 */
public final class LoginRepository {
    public static final LoginRepository INSTANCE = new LoginRepository();

    private LoginRepository() {
    }

    /**
     * Blocks on the token request, so it runs off the main thread. The code is exchanged for a
     * normal session at /passenger/v2/normal/token, which is saved and set like a refreshed one.
     * callback gets null once the token is in AuthState, or the error; both on the main thread.
     */
    public final void validateCode(String phone, String code, CoroutineScope scope, Function1<? super Exception, Unit> callback) {
        try {
            Map<String, String> body = new LinkedHashMap<>();
            body.put("phone", phone);
            body.put("code", code);
            Response<AnalyticsTracker> response = AuthProvider.INSTANCE.getAuthService().loginCall(body).execute();
            AnalyticsTracker token = response.body();
            if (!response.isSuccessful() || token == null) {
                throw new HttpException(response);
            }
            token.setSessionType(AnalyticsTracker.SessionType.Normal);
            AuthProvider.INSTANCE.saveSession(token);
            // Runs on the main thread through the queue: signed in, token held, then the callback.
            AuthProvider.taskQueue.dispatch(new SetAccessTokenAction(token, () -> {
                AuthProvider.isLoggedIn.setValue(Boolean.TRUE);
                callback.invoke(null);
                return Unit.INSTANCE;
            }));
        } catch (Exception e) {
            e.printStackTrace();
            BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, (s, continuation) -> {
                callback.invoke(e);
                return Unit.INSTANCE;
            });
        }
    }
}
