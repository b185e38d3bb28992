package api;

import fp.i0_2;

import java.util.Map;

import api.response.AnalyticsTracker;

import yp.d_2;
import yp.e_2;
import yp.o_2;

public interface AuthApi {

    /**
     * loginCall and login share this path, as do the two anonymous calls below; logout also reuses
     * it.
     */
    @o_2("/passenger/v2/normal/token")
    @e_2
    wp.b_2<AnalyticsTracker> loginCall(@d_2() Map<String, String> body);
    @o_2("/passenger/v2/anon/token")
    @e_2
    wp.b_2<AnalyticsTracker> anonymousLoginCall(@d_2() Map<String, String> body);

    @o_2("/passenger/v2/anon/token")
    @e_2
    Object anonymousLogin(@d_2() Map<String, String> body, go.d_2<? super AnalyticsTracker> continuation);

    @o_2("/passenger/v2/normal/token")
    @e_2
    Object login(@d_2() Map<String, String> body, go.d_2<? super AnalyticsTracker> continuation);

    /**
     * Takes no body; only the continuation is passed.
     */
    @yp.b_2("/passenger/v2/normal/token")
    Object logout(go.d_2<? super i0_2> continuation);

}
