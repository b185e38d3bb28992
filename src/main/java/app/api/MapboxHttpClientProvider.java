/*
 * Builds the client behind mapboxRetrofit: no key or user-agent interceptor, just the shared
 * logging interceptor followed by the network-state check, with OkHttp's default timeouts.
 */
package app.api;

import okhttp3.OkHttpClient;

import app.interceptors.NetworkStateInterceptor;

import kotlin.jvm.internal.Lambda;

public final class MapboxHttpClientProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final MapboxHttpClientProvider INSTANCE = new MapboxHttpClientProvider();

    public MapboxHttpClientProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(DefaultSettings.defaultSettings);
        builder.addInterceptor(new NetworkStateInterceptor());
        return builder.build();
    }
}
