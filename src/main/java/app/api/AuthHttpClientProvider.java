package app.api;

import fp.b0_2;
import fp.o_2;

import app.interceptors.NetworkStateInterceptor;
import app.interceptors.ResponseBodyInterceptor;
import app.interceptors.SignedRequestInterceptor;
import app.interceptors.UserAgentInterceptor;

import app.core.m6_2;

import oo.j_2;

public final class AuthHttpClientProvider extends j_2 implements no.a_2 {
    public static final AuthHttpClientProvider INSTANCE = new AuthHttpClientProvider();

    public AuthHttpClientProvider() {
        super(0);
    }

    @Override
    public Object f() {
        b0_2.a_2 builder = new b0_2.a_2();
        o_2 dispatcher = new o_2();
        dispatcher.d(1);
        builder.a = dispatcher;
        builder.a(new SignedRequestInterceptor(SignedRequestInterceptor.CallType.Auth));
        builder.a(DefaultSettings.defaultSettings);
        builder.a(new ResponseBodyInterceptor());
        builder.a(new NetworkStateInterceptor());
        builder.a(new UserAgentInterceptor());
        m6_2.m(builder);
        return new b0_2(builder);
    }
}
