/*
 * Builds the Retrofit for auth calls from the auth_url string resource and the authHttpClient
 * lazy, which is built here first if no earlier call has built it.
 */
package app.api;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import app.camera.AppStrings;

public final class AuthRetrofitProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AuthRetrofitProvider INSTANCE = new AuthRetrofitProvider();

    public AuthRetrofitProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        String string = AppStrings.getStringChecked(com.dalsalin.client.R.string.auth_url, "App.instance.getString(id)");
        return ApiClient.buildRetrofit(ApiClient.instance, string, (OkHttpClient) ((Lazy) ApiClient.authHttpClient).getValue());
    }
}
