package api;

import java.util.Map;

import api.response.FleetsResponse;
import api.response.NearbyHailsResponse;
import api.response.StartupSettingsResponse;

import yp.o_2;
import yp.u_2;

public interface DeviceApi {
    @yp.e_2
    @yp.o_2
    Object postUrl(@yp.y_2 String url,
                   @yp.d_2 Map<String, String> body,
                   go.d_2<? super co.q_2> continuation);

    @yp.e_2
    @o_2("/passenger/v2/device/startup")
    Object startupDevice(@yp.d_2 Map<String, String> params, go.d_2<? super StartupSettingsResponse> continuation);

    @yp.f_2("/passenger/v2/hail/nearby")
    Object getNearbyHails(@u_2 Map<String, String> params, go.d_2<? super NearbyHailsResponse> continuation);

    @yp.f_2("/passenger/v2/device/fleets/pickup-confirm")
    Object confirmFleetPickup(@u_2 Map<String, String> params, go.d_2<? super FleetsResponse> continuation);

    @yp.f_2("/passenger/v2/device/fleets")
    Object getFleets(@u_2 Map<String, String> params, go.d_2<? super FleetsResponse> continuation);

}
