/*
 * Builds the OkHttpClient behind peliasRetrofit, with default dispatcher and timeouts and an
 * interceptor chain that starts with the API key.
 */
package app.api;

import okhttp3.OkHttpClient;

import app.interceptors.HeaderInterceptor;
import app.interceptors.NetworkStateInterceptor;
import app.interceptors.ResponseBodyInterceptor;

import kotlin.jvm.internal.Lambda;

import app.camera.AppStrings;

public final class PeliasHttpClientProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PeliasHttpClientProvider INSTANCE = new PeliasHttpClientProvider();

    public PeliasHttpClientProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String string = AppStrings.getStringChecked(com.dalsalin.client.R.string.pelias_api_key, "App.instance.getString(id)");
        // Given the header name "api_key" and the string from the pelias_api_key resource; it runs
        // before logging.
        builder.addInterceptor(new HeaderInterceptor("api_key", string));
        builder.addInterceptor(DefaultSettings.defaultSettings);
        builder.addInterceptor(new ResponseBodyInterceptor());
        builder.addInterceptor(new NetworkStateInterceptor());
        return builder.build();
    }
}
