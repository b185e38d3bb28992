package api.request;

import android.os.Build;
import android.provider.Settings;

import com.dalsalin.client.App;

import h1.c_2;
import qe.Exposed;
import qe.JsonKey;

public final class RegistrationRequest extends BaseRequest {

    @Exposed
    @JsonKey("app_version")
    private final String appVersion;

    @Exposed
    @JsonKey("fcm_token")
    private final String fcmToken;

    @Exposed
    @JsonKey("gps_lat")
    private final String gpsLat;

    @Exposed
    @JsonKey("gps_lon")
    private final String gpsLon;

    @Exposed
    @JsonKey("invite_url")
    private final String inviteUrl;

    @Exposed
    @JsonKey("build_manufacturer")
    private final String buildManufacturer = Build.MANUFACTURER;

    @Exposed
    @JsonKey("build_model")
    private final String buildModel = Build.MODEL;

    @Exposed
    @JsonKey("os")
    private final String os = "android";

    /**
     * Runs during field initialization, before the constructor body, and reads only Build.
     */
    @Exposed
    @JsonKey("os_version")
    private final String osVersion = releaseToFullVersion();

    @Exposed
    @JsonKey("system_device_id")
    private final String systemDeviceId;

    {
        // Instance initializers run before the constructor body, so every request carries this
        // fixed app version.
        this.appVersion = "1.11.19";
    }

    /**
     * Only the token and the coordinates are checked. inviteUrl may be null.
     */
    public RegistrationRequest(String fcmToken, String latitude, String longitude, String inviteUrl) {
        c_2.h(fcmToken, "fcmToken");
        c_2.h(latitude, "latitude");
        c_2.h(longitude, "longitude");
        this.fcmToken = fcmToken;
        this.gpsLat = latitude;
        this.gpsLon = longitude;
        this.inviteUrl = inviteUrl;
        // The Android ID is read at construction, not at send time.
        String deviceId = Settings.Secure.getString(App.getInstance().getContentResolver(), "android_id");
        c_2.g(deviceId, "getDeviceId()");
        this.systemDeviceId = deviceId;
    }

    // Pads a release without a dot, such as "12", to "12.0.0"
    private final String releaseToFullVersion() {
        String release = Build.VERSION.RELEASE;
        c_2.g(release, "release");
        return !wo.n_2.i0(release, ".", false, 2) ? c_2.p(release, ".0.0") : release;
    }
}
