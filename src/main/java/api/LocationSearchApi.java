package api;

import java.util.Map;

import api.response.PeliasReverseGeocodingResponse;
import api.response.PeliasSearchResponse;

import yp.u_2;

public interface LocationSearchApi {

    @yp.f_2("search")
    Object search(@u_2 Map<String, String> params, go.d_2<? super PeliasSearchResponse> continuation);

    @yp.f_2("reverse")
    Object reverseLookup(@u_2 Map<String, String> params, go.d_2<? super PeliasReverseGeocodingResponse> continuation);
}
