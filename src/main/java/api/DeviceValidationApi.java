/*
 * A single Retrofit suspend call that posts a phone number, the accepted terms version, the
 * reviewed privacy policy version and a sandbox flag, all as form fields, and parses the reply as
 * RequestCodeResponse.
 */
package api;

import app.registration.RequestCodeResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeviceValidationApi {

    @POST("/passenger/v2/device/validation")
    @FormUrlEncoded
    Object validateDevice(@Field("phone") String phone,
                          @Field("accepted_tnc_version") int acceptedTncVersion,
                          @Field("reviewed_privacy_policy_version") int reviewedPrivacyPolicyVersion,
                          @Field("sandbox") int sandbox, Continuation<? super RequestCodeResponse> continuation);
}
