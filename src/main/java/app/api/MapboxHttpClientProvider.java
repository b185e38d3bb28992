package app.api;

import fp.b0_2;

import app.interceptors.NetworkStateInterceptor;

import oo.j_2;

public final class MapboxHttpClientProvider extends j_2 implements no.a_2 {
    public static final MapboxHttpClientProvider INSTANCE = new MapboxHttpClientProvider();

    public MapboxHttpClientProvider() {
        super(0);
    }

    @Override
    public Object f() {
        b0_2.a_2 builder = new b0_2.a_2();
        builder.a(DefaultSettings.defaultSettings);
        builder.a(new NetworkStateInterceptor());
        return new b0_2(builder);
    }
}
