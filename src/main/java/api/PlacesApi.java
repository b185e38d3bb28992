/*
 * A single Retrofit suspend GET on the relative path places/search, with the caller's map as query
 * parameters.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

import api.response.PlacesSearchResponse;

public interface PlacesApi {
    @GET("places/search")
    Object searchPlaces(@QueryMap Map<String, String> params, Continuation<? super PlacesSearchResponse> continuation);
}
