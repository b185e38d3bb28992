package app.api;

import co.l_2;

import fp.b0_2;

import oo.j_2;

public final class GraphHopperRetrofitProvider extends j_2 implements no.a_2 {
    public static final GraphHopperRetrofitProvider INSTANCE = new GraphHopperRetrofitProvider();

    public GraphHopperRetrofitProvider() {
        super(0);
    }

    @Override
    public Object f() {
        return ApiClient.buildRetrofit(ApiClient.instance, "https://graphhopper.com/api/1/", (b0_2) ((l_2) ApiClient.graphHopperHttpClient).getValue());
    }
}
