package app.api;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

public final class FoursquareRetrofitProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final FoursquareRetrofitProvider INSTANCE = new FoursquareRetrofitProvider();

    public FoursquareRetrofitProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ApiClient.buildRetrofit(ApiClient.instance, "https://api.foursquare.com/v3/", (OkHttpClient) ((Lazy) ApiClient.foursquareHttpClient).getValue());
    }
}
