/*
 * Builds the OkHttpClient behind foursquareRetrofit. It keeps OkHttp's default dispatcher and
 * timeouts, so unlike the main API client many calls can run at once.
 */
package app.api;

import okhttp3.OkHttpClient;

import app.interceptors.AuthorizationInterceptor;
import app.interceptors.NetworkStateInterceptor;
import app.interceptors.VersionInterceptor;

import kotlin.jvm.internal.Lambda;

import app.camera.AppStrings;

public final class FoursquareHttpClientProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final FoursquareHttpClientProvider INSTANCE = new FoursquareHttpClientProvider();

    public FoursquareHttpClientProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added first, so VersionInterceptor handles each request before the authorization step.
        builder.addInterceptor(new VersionInterceptor());
        String string = AppStrings.getStringChecked(com.dalsalin.client.R.string.foursquare_api_key, "App.instance.getString(id)");
        // The key comes from the foursquare_api_key string resource and is paired with
        // TokenType.Simple.
        builder.addInterceptor(new AuthorizationInterceptor(string, AuthorizationInterceptor.TokenType.Simple));
        builder.addInterceptor(DefaultSettings.defaultSettings);
        builder.addInterceptor(new NetworkStateInterceptor());
        return builder.build();
    }
}
