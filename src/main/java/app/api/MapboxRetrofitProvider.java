package app.api;

import co.l_2;

import fp.b0_2;

import oo.j_2;

public final class MapboxRetrofitProvider extends j_2 implements no.a_2 {
    public static final MapboxRetrofitProvider INSTANCE = new MapboxRetrofitProvider();

    public MapboxRetrofitProvider() {
        super(0);
    }

    @Override
    public Object f() {
        return ApiClient.buildRetrofit(ApiClient.instance, "https://api.mapbox.com/directions/v5/mapbox/", (b0_2) ((l_2) ApiClient.mapboxHttpClient).getValue());
    }
}
