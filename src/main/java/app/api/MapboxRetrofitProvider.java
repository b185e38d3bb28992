/*
 * Builds the Retrofit for mapboxRetrofit; unlike the other providers its base URL is a literal,
 * not a string resource, so changing it needs a code change.
 */
package app.api;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

public final class MapboxRetrofitProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final MapboxRetrofitProvider INSTANCE = new MapboxRetrofitProvider();

    public MapboxRetrofitProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ApiClient.buildRetrofit(ApiClient.instance, "https://api.mapbox.com/directions/v5/mapbox/", (OkHttpClient) ((Lazy) ApiClient.mapboxHttpClient).getValue());
    }
}
