package api;

import java.util.Map;

import api.response.GeocodeResponse;

import yp.u_2;

public interface GeocodeApi {
    @yp.f_2("geocode")
    Object geocode(@u_2 Map<String, String> params, go.d_2<? super GeocodeResponse> continuation);
}
