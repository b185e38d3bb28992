package app.api;

import fp.b0_2;
import fp.o_2;

import app.interceptors.NetworkStateInterceptor;
import app.interceptors.SignedRequestInterceptor;
import app.interceptors.UserAgentInterceptor;

import java.util.concurrent.TimeUnit;

import app.core.m6_2;

import oo.j_2;

public final class ApiHttpClientProvider extends j_2 implements no.a_2 {
    public static final ApiHttpClientProvider INSTANCE = new ApiHttpClientProvider();

    public ApiHttpClientProvider() {
        super(0);
    }

    @Override
    public Object f() {
        b0_2.a_2 builder = new b0_2.a_2();
        o_2 dispatcher = new o_2();
        dispatcher.d(1);
        builder.a = dispatcher;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.u = gp.b_2.b("timeout", 30L, unit);
        builder.v = gp.b_2.b("timeout", 30L, unit);
        builder.t = gp.b_2.b("timeout", 30L, unit);
        builder.w = gp.b_2.b("interval", 1L, unit);
        builder.a(new SignedRequestInterceptor(SignedRequestInterceptor.CallType.Api));
        builder.a(DefaultSettings.defaultSettings);
        builder.a(new NetworkStateInterceptor());
        builder.a(new UserAgentInterceptor());
        m6_2.m(builder);
        return new b0_2(builder);
    }
}
