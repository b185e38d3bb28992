/*
 * Retrofit suspend calls for forward place search and reverse lookup. Each is a GET on a relative
 * path, and all of its query parameters come from the caller's map.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import kotlin.coroutines.Continuation;

import java.util.Map;

import api.response.PeliasReverseGeocodingResponse;
import api.response.PeliasSearchResponse;

public interface LocationSearchApi {

    @GET("search")
    Object search(@QueryMap Map<String, String> params, Continuation<? super PeliasSearchResponse> continuation);

    @GET("reverse")
    Object reverseLookup(@QueryMap Map<String, String> params, Continuation<? super PeliasReverseGeocodingResponse> continuation);
}
