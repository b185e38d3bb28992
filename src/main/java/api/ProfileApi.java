package api;

import fentetix.PlaceSuggestion;

import java.util.List;
import java.util.Map;

import api.response.OnboardingResponse;
import api.response.ProfileResponse;

import yp.o_2;
import yp.u_2;

public interface ProfileApi {

    @o_2("/passenger/v2/account")
    @yp.e_2
    Object updateAccount(@yp.d_2 Map<String, String> params, go.d_2<? super ProfileResponse> continuation);

    @yp.f_2("/passenger/v2/account/onboarding")
    Object getOnboarding(go.d_2<? super OnboardingResponse> continuation);

    @yp.f_2("/passenger/v2/account/place_suggestions/destinations")
    Object getDestinationSuggestions(@u_2 Map<String, String> params, go.d_2<? super List<PlaceSuggestion>> continuation);

}
