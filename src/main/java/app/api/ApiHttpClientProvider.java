/*
 * Builds the OkHttpClient behind apiRetrofit, run once by the apiHttpClient lazy in ApiClient.
 */
package app.api;

import okhttp3.OkHttpClient;
import okhttp3.Dispatcher;

import app.interceptors.NetworkStateInterceptor;
import app.interceptors.SignedRequestInterceptor;
import app.interceptors.UserAgentInterceptor;

import java.util.concurrent.TimeUnit;


import kotlin.jvm.internal.Lambda;

public final class ApiHttpClientProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ApiHttpClientProvider INSTANCE = new ApiHttpClientProvider();

    public ApiHttpClientProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Dispatcher dispatcher = new Dispatcher();
        // Only one enqueued (asynchronous) call runs at a time and the rest wait in this
        // dispatcher; calls made with execute() are not held back by this limit.
        dispatcher.setMaxRequests(1);
        builder.dispatcher(dispatcher);
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write limits go from OkHttp's 10-second defaults to 30 seconds.
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        builder.connectTimeout(30L, unit);
        // Pings are sent every second on HTTP/2 connections; HTTP/1.1 connections ignore this.
        builder.pingInterval(1L, unit);
        // Interceptors run in the order added, so this one sees each request first and its
        // response last.
        builder.addInterceptor(new SignedRequestInterceptor(SignedRequestInterceptor.CallType.Api));
        builder.addInterceptor(DefaultSettings.defaultSettings);
        builder.addInterceptor(new NetworkStateInterceptor());
        builder.addInterceptor(new UserAgentInterceptor());
        return builder.build();
    }
}
