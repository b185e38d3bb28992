package app.api;

import co.l_2;

import fp.b0_2;

import oo.j_2;

public final class GoogleRetrofitProvider extends j_2 implements no.a_2 {
    public static final GoogleRetrofitProvider INSTANCE = new GoogleRetrofitProvider();

    public GoogleRetrofitProvider() {
        super(0);
    }

    @Override
    public Object f() {
        return ApiClient.buildRetrofit(ApiClient.instance, "https://maps.googleapis.com/maps/api/", (b0_2) ((l_2) ApiClient.googleHttpClient).getValue());
    }
}
