package app.api;

import co.l_2;

import fp.b0_2;

import oo.j_2;

public final class PeliasRetrofitProvider extends j_2 implements no.a_2 {
    public static final PeliasRetrofitProvider INSTANCE = new PeliasRetrofitProvider();

    public PeliasRetrofitProvider() {
        super(0);
    }

    @Override
    public Object f() {
        return ApiClient.buildRetrofit(ApiClient.instance, "https://api.geocode.earth/v1/", (b0_2) ((l_2) ApiClient.peliasHttpClient).getValue());
    }
}
