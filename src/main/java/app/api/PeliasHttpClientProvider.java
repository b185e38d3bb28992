package app.api;

import fp.b0_2;

import app.interceptors.HeaderInterceptor;
import app.interceptors.NetworkStateInterceptor;
import app.interceptors.ResponseBodyInterceptor;

import oo.j_2;

import app.camera.AppStrings;

public final class PeliasHttpClientProvider extends j_2 implements no.a_2 {
    public static final PeliasHttpClientProvider INSTANCE = new PeliasHttpClientProvider();

    public PeliasHttpClientProvider() {
        super(0);
    }

    @Override
    public Object f() {
        b0_2.a_2 builder = new b0_2.a_2();
        String string = AppStrings.getString(com.dalsalin.client.R.string.pelias_api_key, "App.instance.getString(id)");
        builder.a(new HeaderInterceptor("api_key", string));
        builder.a(DefaultSettings.defaultSettings);
        builder.a(new ResponseBodyInterceptor());
        builder.a(new NetworkStateInterceptor());
        return new b0_2(builder);
    }
}
