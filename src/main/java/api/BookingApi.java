/*
 * Retrofit suspend calls for ride bookings: listing, rating, invoice requests, problem reports and
 * payment method changes. Most take a caller-built string map, sent as form fields or as a query,
 * and put the booking ID in the URL path.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import okhttp3.ResponseBody;

import java.util.Map;

import api.response.RequestInvoiceResponse;
import api.response.TipRatingResponse;
import expense.business.PaymentMethod;

public interface BookingApi {

    /**
     * The booking appears twice: bookingID fills the path segment, and bookingIDRateParameter is
     * sent as a request header named bookingID.
     */
    @POST("/passenger/v2/bookings/{bookingID}/rating")
    @FormUrlEncoded
    Object rateBooking(@FieldMap() Map<String, String> common, @Path("bookingID") String bookingID, @Header("bookingID") String bookingIDRateParameter, Continuation<? super TipRatingResponse> continuation);

    /**
     * Returns an untyped Gson JsonElement, so callers parse the booking list themselves.
     */
    @GET("/passenger/v2/bookings")
    Object getBookings(@QueryMap Map<String, String> commonParams, Continuation<? super com.google.gson.JsonElement> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/bookings/{bookingID}/invoice")
    Object getInvoice(@Path("bookingID") String bookingID, @FieldMap() Map<String, String> hashParam, Continuation<? super RequestInvoiceResponse> continuation);

    @FormUrlEncoded
    @POST("/passenger/v2/bookings/{bookingID}/report")
    Object reportBooking(@FieldMap() Map<String, String> hashParam, @Path("bookingID") String bookingId, Continuation<? super ResponseBody> continuation);

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path instead
     * of replacing it. selected_tip is sent as its own form field beside the map.
     */
    @FormUrlEncoded
    @POST("passenger/v2/bookings/{bookingID}/payment_method")
    Object setPaymentMethod(@Path("bookingID") String bookingId, @FieldMap() Map<String, String> hash, @Field("selected_tip") String tipAmount, Continuation<? super PaymentMethod> continuation);

}
