/*
 * Retrofit suspend calls for geocoding, place details and place autocompletion. Each is a GET with
 * caller-built query parameters on a relative path ending in json. The paths have no leading
 * slash, so they resolve under the base URL's path.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import kotlin.coroutines.Continuation;

import java.util.Map;

import api.response.MapsGeocodeResponse;
import api.response.PlaceAutocompleteResponse;
import api.response.PlaceDetailsResponse;

public interface MapsApi {
    @GET("geocode/json")
    Object geocode(@QueryMap Map<String, String> params, Continuation<? super MapsGeocodeResponse> continuation);

    @GET("place/details/json")
    Object getPlaceDetails(@QueryMap Map<String, String> params, Continuation<? super PlaceDetailsResponse> continuation);

    @GET("place/autocomplete/json")
    Object autocompletePlaces(@QueryMap Map<String, String> params, Continuation<? super PlaceAutocompleteResponse> continuation);
}
