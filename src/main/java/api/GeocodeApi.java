/*
 * One Retrofit suspend GET on the relative path geocode, with the caller's map as the query.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import kotlin.coroutines.Continuation;

import java.util.Map;

import api.response.GeocodeResponse;

public interface GeocodeApi {
    @GET("geocode")
    Object geocode(@QueryMap Map<String, String> params, Continuation<? super GeocodeResponse> continuation);
}
