/*
 * Retrofit suspend calls across a shared-vehicle booking: nearby vehicles and no-parking zones,
 * reserving and starting, ringing a vehicle, checking and finishing, invoices, rating, reports and
 * parking photos. Most calls post a caller-built string map as form fields. Calls about an
 * existing booking put its ID in the path after the action segment. Reserve, start, ring and
 * report take no path ID, so any identifiers they need must travel in the map.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import fentetix.FentetixBooking;

import okhttp3.ResponseBody;

import java.util.Map;

import api.response.FinishBookingResponse;
import api.response.FinishCheckResponse;
import api.response.FentetixNoParkingZonesResponse;
import api.response.FentetixRatingResponse;
import api.response.FentetixReserveResponse;
import api.response.FentetixRingResponse;
import api.response.FentetixStartResponse;
import api.response.NearbyFentetixResponse;
import api.response.RequestInvoiceResponse;

public interface UmobilityApi {

    /**
     * Unlike the other calls, the result is wrapped in retrofit2.Response. The caller therefore
     * sees the HTTP status and headers, and a non-2xx reply is returned rather than thrown.
     * Location and fleet type are single query strings.
     */
    @GET("/passenger/v2/umobility/no_parking_zones")
    Object getNoParkingZones(@Query("location") String location,
                             @Query("fleet_type") String fleetType, Continuation<? super retrofit2.Response<FentetixNoParkingZonesResponse>> continuation);

    @GET("/passenger/v2/umobility/nearby")
    Object getNearbyVehicles(@QueryMap Map<String, String> params, Continuation<? super NearbyFentetixResponse> continuation);

    @GET("/passenger/v2/umobility/bookings/{bookingID}")
    Object getBooking(@Path("bookingID") String bookingId, Continuation<? super FentetixBooking> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/umobility/bookings/reserve")
    Object reserveVehicle(@FieldMap Map<String, String> params, Continuation<? super FentetixReserveResponse> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/umobility/bookings/start")
    Object startBooking(@FieldMap Map<String, String> params, Continuation<? super FentetixStartResponse> continuation);

    /**
     * Cancelling a reservation and changing a payment method both answer with the updated
     * FentetixBooking, the same type getBooking returns.
     */
    @FormUrlEncoded
    @POST("/passenger/v2/umobility/bookings/cancel_reservation/{bookingID}")
    Object cancelReservation(@FieldMap Map<String, String> params, @Path("bookingID") String bookingId, Continuation<? super FentetixBooking> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/umobility/bookings/payment_method/{bookingID}")
    Object updatePaymentMethod(@FieldMap Map<String, String> params,
                               @Path("bookingID") String bookingId, Continuation<? super FentetixBooking> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/umobility/ring_vehicle")
    Object ringVehicle(@FieldMap Map<String, String> params, Continuation<? super FentetixRingResponse> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/umobility/bookings/finish_check/{bookingID}")
    Object finishCheck(@FieldMap Map<String, String> params,
                       @Path("bookingID") String bookingId, Continuation<? super FinishCheckResponse> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/umobility/bookings/invoice/{bookingID}")
    Object getBookingInvoice(@Path("bookingID") String bookingId, @FieldMap Map<String, String> params, Continuation<? super RequestInvoiceResponse> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/umobility/bookings/rate/{bookingID}")
    Object rateUmobilityBooking(@Field("rating") Integer rating, @Field("skip") boolean skip,
                                @Path("bookingID") String bookingId, Continuation<? super FentetixRatingResponse> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/umobility/bookings/finish/{bookingID}")
    Object finishBooking(@FieldMap Map<String, String> params, @Path("bookingID") String bookingId, Continuation<? super FinishBookingResponse> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/umobility/report")
    Object reportUmobility(@FieldMap Map<String, String> params, Continuation<? super ResponseBody> continuation);

    /**
     * The Unit result means the reply body is not converted. Since no multipart part is declared,
     * any photo data must be a string value in the form map.
     */
    @FormUrlEncoded
    @POST("/passenger/v2/umobility/bookings/parking_photo/{bookingID}")
    Object uploadParkingPhoto(@FieldMap Map<String, String> params,
                              @Path("bookingID") String bookingId, Continuation<? super kotlin.Unit> continuation);
}
