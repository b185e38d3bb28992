package api;

import java.util.Map;

import api.response.MapsGeocodeResponse;
import api.response.PlaceAutocompleteResponse;
import api.response.PlaceDetailsResponse;

import yp.u_2;

public interface MapsApi {
    @yp.f_2("geocode/json")
    Object geocode(@u_2 Map<String, String> params, go.d_2<? super MapsGeocodeResponse> continuation);

    @yp.f_2("place/details/json")
    Object getPlaceDetails(@u_2 Map<String, String> params, go.d_2<? super PlaceDetailsResponse> continuation);

    @yp.f_2("place/autocomplete/json")
    Object autocompletePlaces(@u_2 Map<String, String> params, go.d_2<? super PlaceAutocompleteResponse> continuation);
}
