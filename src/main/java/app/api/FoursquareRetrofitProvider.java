package app.api;

import co.l_2;

import fp.b0_2;

import oo.j_2;

public final class FoursquareRetrofitProvider extends j_2 implements no.a_2 {
    public static final FoursquareRetrofitProvider INSTANCE = new FoursquareRetrofitProvider();

    public FoursquareRetrofitProvider() {
        super(0);
    }

    @Override
    public Object f() {
        return ApiClient.buildRetrofit(ApiClient.instance, "https://api.foursquare.com/v3/", (b0_2) ((l_2) ApiClient.foursquareHttpClient).getValue());
    }
}
