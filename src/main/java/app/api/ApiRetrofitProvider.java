/*
 * Builds the Retrofit for the main API from the api_url string resource and the apiHttpClient
 * lazy, forcing that client to be built if it has not been yet.
 */
package app.api;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import app.camera.AppStrings;

public final class ApiRetrofitProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ApiRetrofitProvider INSTANCE = new ApiRetrofitProvider();

    public ApiRetrofitProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        String string = AppStrings.getStringChecked(com.dalsalin.client.R.string.api_url, "App.instance.getString(id)");
        return ApiClient.buildRetrofit(ApiClient.instance, string, (OkHttpClient) ((Lazy) ApiClient.apiHttpClient).getValue());
    }
}
