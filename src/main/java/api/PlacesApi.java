package api;

import java.util.Map;

import api.response.PlacesSearchResponse;

import yp.u_2;

public interface PlacesApi {
    @yp.f_2("places/search")
    Object searchPlaces(@u_2 Map<String, String> params, go.d_2<? super PlacesSearchResponse> continuation);
}
