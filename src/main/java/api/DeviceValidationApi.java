package api;

import app.registration.RequestCodeResponse;

import yp.o_2;

public interface DeviceValidationApi {

    @o_2("/passenger/v2/device/validation")
    @yp.e_2
    Object validateDevice(@yp.c_2("phone") String phone,
                          @yp.c_2("accepted_tnc_version") int acceptedTncVersion,
                          @yp.c_2("reviewed_privacy_policy_version") int reviewedPrivacyPolicyVersion,
                          @yp.c_2("sandbox") int sandbox, go.d_2<? super RequestCodeResponse> continuation);
}
