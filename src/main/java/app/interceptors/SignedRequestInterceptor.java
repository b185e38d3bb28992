/*
 * Adds headers to each request for the device id, a timestamp, the values from signer.l and
 * signer.n, and the language. Depending on the call type and the stored token, it also adds an
 * Authorization header, then sends the request. Every call runs inside synchronized(this), so
 * requests through one instance go one at a time, including the network call and any token
 * refresh. For a 401 or 403 on any call type except Auth, the access token is refreshed through
 * AuthProvider and the request is sent once more with a new timestamp, hmac value and
 * Authorization header; a second failure is returned as it is.
 */
package app.interceptors;

import java.io.IOException;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.activity.k_2;
import androidx.appcompat.widget.l_2;
import androidx.lifecycle.LiveData;

import api.response.AnalyticsTracker;

import app.booking.state.AuthState;
import app.payment.AuthProvider;

import com.dalsalin.client.App;

import jvm.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import time.ServerClock;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public final class SignedRequestInterceptor extends AbstractInterceptor {

    /**
     * The header names are fixed in the constructor; intercept adds headers by these names and, on
     * retry, removes them by the same names.
     */
    public final String authHeader;
    public final String hmacHeader;
    public final String timestampHeader;
    public final String deviceIdHeader;
    public final String languageHeader;
    public final String fingerprintHeader;
    /**
     * Auth calls are never retried after a 401 or 403 and change the token check; WebView GET
     * requests get extra query parameters.
     */
    public final CallType callType;

    public SignedRequestInterceptor(CallType type) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.callType = type;
        this.deviceIdHeader = "SM-Device-ID";
        this.timestampHeader = "SM-Request-Ts";
        this.hmacHeader = "SM-HMAC";
        this.fingerprintHeader = "SM-FP";
        this.authHeader = "Authorization";
        this.languageHeader = "accept-language";



    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response;
        // Holding the lock across proceed means a slow request blocks others sharing this
        // instance, and two requests through it never refresh the token at the same time.
        synchronized (this) {

            Request request = chain.request();
            Objects.requireNonNull(request);
            Request.Builder builder = new Request.Builder(request);

            // Once ServerClock has been synced, the time is the server time at sync plus the
            // elapsed time since. For example, serverTime 1,000,000 synced at elapsed 500 and read
            // at elapsed 800 gives 1,000,300. Before any sync, the device wall clock is used.
            final long timestamp = (ServerClock.syncElapsedRealtime == 0L) ? System.currentTimeMillis() : (ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime));

            Application application = App.getInstance();
            SharedPreferences sharedPreferences = application.getSharedPreferences("prefs", 0);
            String deviceId = (new l_2(sharedPreferences)).s("device_id");

            // An empty stored id is replaced by a random UUID, which is handed to x under the same
            // key and used for this request.
            if (deviceId.length() == 0) {
                UUID newId = UUID.randomUUID();
                SharedPreferences sharedPreferences1 = App.getInstance().getSharedPreferences("prefs", 0);
                (new l_2(sharedPreferences1)).x("device_id", newId.toString());
                deviceId = newId.toString();
            }

            builder.addHeader(deviceIdHeader, deviceId);
            builder.addHeader(timestampHeader, String.valueOf(timestamp));
            k_2 signer = k_2.f;
            AuthProvider authProvider = AuthProvider.INSTANCE;
            // signer.l receives chain.request(), the request as it arrived, so none of the headers
            // or query parameters added by this builder are part of its input.
            builder.addHeader(hmacHeader, signer.l(chain.request(), authProvider.getAccessToken(), String.valueOf(timestamp)));

            builder.addHeader(fingerprintHeader, signer.n());

            String languageTag = Locale.getDefault().toLanguageTag();
            Intrinsics.checkNotNullExpressionValue(languageTag, "getDefault().toLanguageTag()");
            builder.addHeader(languageHeader, languageTag);

            CallType type = this.callType;
            Intrinsics.checkNotNullParameter(type, "callType");
            LiveData tokenData = AuthState.accessToken;
            AnalyticsTracker token = (AnalyticsTracker) tokenData.getValue();

            // The stored token is used unless its access token is empty or an Auth call already has a refresh token
            boolean useToken = token != null && token.getAccessToken().length() != 0
                    && (token.getRefreshToken() == null || token.getRefreshToken().length() == 0 || type != CallType.Auth);

            // Without a usable stored token, only DELETE requests still get an Authorization
            // header, taken from AuthProvider.
            if (!useToken) {
                String method = chain.request().method();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");

                method = method.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(method, "this as java.lang.String).toLowerCase(locale)");
                if (Intrinsics.areEqual(method, "delete")) {
                    builder.addHeader(authHeader, Intrinsics.stringPlus("Bearer ", authProvider.getAccessToken()));
                }
            } else {
                builder.addHeader(authHeader, Intrinsics.stringPlus("Bearer ", authProvider.getAccessToken()));
            }

            // Only WebView GET requests get the fixed os and app_version query parameters, which
            // replace the builder's URL.
            if (callType == CallType.WebView) {
                String method = chain.request().method();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");

                method = method.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(method, "this as java.lang.String).toLowerCase(locale)");
                if (Intrinsics.areEqual(method, "get")) {
                    HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();
                    urlBuilder.addQueryParameter("os", "Android");
                    urlBuilder.addQueryParameter("app_version", "1.11.19");
                    builder.url(urlBuilder.build());
                }
            }

            response = chain.proceed(builder.build());

            int code = response.code();
            // Auth calls are excluded, so their 401 or 403 is returned as it came.
            if ((code == 401 || code == 403) && callType != CallType.Auth) {
                AnalyticsTracker current = (AnalyticsTracker) tokenData.getValue();
                String refreshToken;
                // With no stored token or no refresh token, the refresh is attempted with an empty
                // string.
                if (current == null || (refreshToken = current.getRefreshToken()) == null) {
                    refreshToken = "";
                }

                AnalyticsTracker refreshed = authProvider.refreshAccessToken(refreshToken, true);

                // A null result leaves the first 401 or 403 response to be returned.
                if (refreshed != null) {
                    // The old timestamp, hmac and Authorization headers are removed first because
                    // addHeader appends; otherwise two copies of each would go out.
                    builder.removeHeader(hmacHeader);
                    builder.removeHeader(authHeader);
                    builder.removeHeader(timestampHeader);

                    String newTimestamp = String.valueOf(ServerClock.syncElapsedRealtime == 0L ? System.currentTimeMillis()
                            : ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime));
                    builder.addHeader(timestampHeader, newTimestamp);
                    builder.addHeader(hmacHeader, signer.l(chain.request(), refreshed.getAccessToken(), newTimestamp));
                    builder.addHeader(authHeader, Intrinsics.stringPlus("Bearer ", refreshed.getAccessToken()));

                    // The first response is closed before the retry; the retry's result replaces
                    // it whatever its code.
                    response.close();

                    response = chain.proceed(builder.build());
                }
            }
        }
        return response;
    }


    public static enum CallType {
        Api,
        Auth,
        WebView;

    }


}
