package app.api;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import app.camera.AppStrings;

import kotlin.jvm.internal.Lambda;

public final class FoursquareRetrofitProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final FoursquareRetrofitProvider INSTANCE = new FoursquareRetrofitProvider();

    public FoursquareRetrofitProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ApiClient.buildRetrofit(ApiClient.instance, AppStrings.getStringChecked(com.dalsalin.client.R.string.foursquare_url, "App.instance.getString(id)"), (OkHttpClient) ((Lazy) ApiClient.foursquareHttpClient).getValue());
    }
}
