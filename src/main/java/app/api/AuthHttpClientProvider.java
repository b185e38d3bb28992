/*
 * Builds the OkHttpClient behind authRetrofit: one enqueued call at a time and OkHttp's default
 * timeouts, with ResponseBodyInterceptor placed after the shared logging interceptor and before
 * the network-state and user-agent ones.
 */
package app.api;

import okhttp3.OkHttpClient;
import okhttp3.Dispatcher;

import app.interceptors.NetworkStateInterceptor;
import app.interceptors.ResponseBodyInterceptor;
import app.interceptors.SignedRequestInterceptor;
import app.interceptors.UserAgentInterceptor;


import kotlin.jvm.internal.Lambda;

public final class AuthHttpClientProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final AuthHttpClientProvider INSTANCE = new AuthHttpClientProvider();

    public AuthHttpClientProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(1);
        builder.dispatcher(dispatcher);
        // CallType.Auth is what separates this chain from the main API client, which passes
        // CallType.Api.
        builder.addInterceptor(new SignedRequestInterceptor(SignedRequestInterceptor.CallType.Auth));
        builder.addInterceptor(DefaultSettings.defaultSettings);
        builder.addInterceptor(new ResponseBodyInterceptor());
        builder.addInterceptor(new NetworkStateInterceptor());
        builder.addInterceptor(new UserAgentInterceptor());
        return builder.build();
    }
}
