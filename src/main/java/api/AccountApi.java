/*
 * Retrofit declarations for the passenger account's payment methods and debt. Each is a suspend
 * call: the trailing Continuation receives the parsed response, and the Object return may be the
 * coroutine suspension marker. Query and form values come from string maps the caller builds,
 * except card deletion, which takes a numeric card ID for the path.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.Map;

import api.response.PaymentMethods;
import api.response.UpdateDefaultCardResponse;

public interface AccountApi {
    @GET("/passenger/v2/account/payment/methods")
    Object getPaymentMethods(@QueryMap Map<String, String> params, Continuation<? super PaymentMethods> continuation);

    @DELETE("/passenger/v2/account/payment/methods/cards/{id}")
    Object deletePaymentCard(@Path("id") long id, Continuation<Object> continuation);

    @POST("/passenger/v2/account/payment/methods/default")
    @FormUrlEncoded
    Object setDefaultPaymentMethod(@FieldMap Map<String, String> body, Continuation<? super UpdateDefaultCardResponse> continuation);

    @POST("/passenger/v2/account/debt/pay")
    @FormUrlEncoded
    Object payDebt(@FieldMap Map<String, String> body, Continuation<Object> continuation);
}
