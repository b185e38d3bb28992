/*
 * Retrofit suspend calls for device start-up settings, nearby hails and fleet lists, plus a
 * generic form POST. Every call takes a caller-built string map as query parameters or form
 * fields.
 */
package api;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Map;

import api.response.FleetsResponse;
import api.response.HailNearbyResponse;
import api.response.StartupSettingsResponse;

public interface DeviceApi {
    @FormUrlEncoded
    @POST
    Object postUrl(@Url String url,
                   @FieldMap Map<String, String> body,
                   Continuation<? super Unit> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/device/startup")
    Object startupDevice(@FieldMap Map<String, String> params, Continuation<? super StartupSettingsResponse> continuation);

    @GET("/passenger/v2/hail/nearby")
    Object getNearbyHails(@QueryMap Map<String, String> params, Continuation<? super HailNearbyResponse> continuation);

    /**
     * Returns FleetsResponse like getFleets below, so both fleet lookups are parsed alike.
     */
    @GET("/passenger/v2/device/fleets/pickup-confirm")
    Object confirmFleetPickup(@QueryMap Map<String, String> params, Continuation<? super FleetsResponse> continuation);

    @GET("/passenger/v2/device/fleets")
    Object getFleets(@QueryMap Map<String, String> params, Continuation<? super FleetsResponse> continuation);

}
