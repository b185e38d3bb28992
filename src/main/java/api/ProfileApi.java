/*
 * Retrofit suspend calls for the passenger profile. One posts account fields from a map and
 * returns the profile, one fetches onboarding data with no parameters, and one queries destination
 * suggestions, returned as a list of PlaceSuggestion.
 */
package api;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import kotlin.coroutines.Continuation;

import fentetix.PlaceSuggestion;

import java.util.List;
import java.util.Map;

import api.response.OnboardingResponse;
import api.response.ProfileResponse;

public interface ProfileApi {

    @POST("/passenger/v2/account")
    @FormUrlEncoded
    Object updateAccount(@FieldMap Map<String, String> params, Continuation<? super ProfileResponse> continuation);

    @GET("/passenger/v2/account/onboarding")
    Object getOnboarding(Continuation<? super OnboardingResponse> continuation);

    @GET("/passenger/v2/account/place_suggestions/destinations")
    Object getDestinationSuggestions(@QueryMap Map<String, String> params, Continuation<? super List<PlaceSuggestion>> continuation);

}
