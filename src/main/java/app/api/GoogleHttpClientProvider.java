/*
 * Builds the client behind googleRetrofit with only the shared logging interceptor, so no
 * network-state or user-agent step runs.
 */
package app.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;

public final class GoogleHttpClientProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final GoogleHttpClientProvider INSTANCE = new GoogleHttpClientProvider();

    public GoogleHttpClientProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(DefaultSettings.defaultSettings);
        TimeUnit unit = TimeUnit.SECONDS;
        // Bounds the whole call, from connecting to reading the body, at 30 seconds; OkHttp's
        // default is no limit.
        builder.callTimeout(30L, unit);
        return builder.build();
    }
}
