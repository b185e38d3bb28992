package app.api;

import fp.b0_2;

import app.interceptors.AuthorizationInterceptor;
import app.interceptors.NetworkStateInterceptor;
import app.interceptors.VersionInterceptor;

import oo.j_2;

import app.camera.AppStrings;

public final class FoursquareHttpClientProvider extends j_2 implements no.a_2 {
    public static final FoursquareHttpClientProvider INSTANCE = new FoursquareHttpClientProvider();

    public FoursquareHttpClientProvider() {
        super(0);
    }

    @Override
    public Object f() {
        b0_2.a_2 builder = new b0_2.a_2();
        builder.a(new VersionInterceptor());
        String string = AppStrings.getString(com.dalsalin.client.R.string.foursquare_api_key, "App.instance.getString(id)");
        builder.a(new AuthorizationInterceptor(string, AuthorizationInterceptor.TokenType.Simple));
        builder.a(DefaultSettings.defaultSettings);
        builder.a(new NetworkStateInterceptor());
        return new b0_2(builder);
    }
}
