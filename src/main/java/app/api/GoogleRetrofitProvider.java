/*
 * Builds the Retrofit for MapsApi calls from the google_maps_url string resource and the
 * googleHttpClient lazy, which this builds on first use.
 */
package app.api;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import app.camera.AppStrings;

import kotlin.jvm.internal.Lambda;

public final class GoogleRetrofitProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final GoogleRetrofitProvider INSTANCE = new GoogleRetrofitProvider();

    public GoogleRetrofitProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ApiClient.buildRetrofit(ApiClient.instance, AppStrings.getStringChecked(com.dalsalin.client.R.string.google_maps_url, "App.instance.getString(id)"), (OkHttpClient) ((Lazy) ApiClient.googleHttpClient).getValue());
    }
}
