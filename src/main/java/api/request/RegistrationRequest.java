/*
 * Assembles a registration payload from a messaging token, GPS coordinates given as strings, an
 * optional invite url and device details read from the platform. Field initializers and the
 * initializer block run before the constructor body, so manufacturer, model, OS, OS version and
 * app version are fixed when the object is built. The device id is then read from secure settings
 * at the end of the constructor.
 */
package api.request;

import android.os.Build;
import android.provider.Settings;

import com.dalsalin.client.App;

import h1.c_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RegistrationRequest extends BaseRequest {

    @Expose
    @SerializedName("app_version")
    private final String appVersion;

    @Expose
    @SerializedName("fcm_token")
    private final String fcmToken;

    @Expose
    @SerializedName("gps_lat")
    private final String gpsLat;

    @Expose
    @SerializedName("gps_lon")
    private final String gpsLon;

    @Expose
    @SerializedName("invite_url")
    private final String inviteUrl;

    @Expose
    @SerializedName("build_manufacturer")
    private final String buildManufacturer = Build.MANUFACTURER;

    @Expose
    @SerializedName("build_model")
    private final String buildModel = Build.MODEL;

    @Expose
    @SerializedName("os")
    private final String os = "android";

    /**
     * Set by a method call during field initialization, so releaseToFullVersion must not read
     * fields assigned later in the constructor.
     */
    @Expose
    @SerializedName("os_version")
    private final String osVersion = releaseToFullVersion();

    @Expose
    @SerializedName("system_device_id")
    private final String systemDeviceId;

    {
        // The instance initializer runs before the constructor body and gives every instance this
        // same appVersion literal.
        this.appVersion = "1.11.19";
    }

    public RegistrationRequest(String fcmToken, String latitude, String longitude, String inviteUrl) {
        c_2.h(fcmToken, "fcmToken");
        c_2.h(latitude, "latitude");
        c_2.h(longitude, "longitude");
        this.fcmToken = fcmToken;
        this.gpsLat = latitude;
        this.gpsLon = longitude;
        this.inviteUrl = inviteUrl;
        // Reads the android_id secure setting through the app instance's content resolver, so
        // App.getInstance() must already be available when a request is built.
        String deviceId = Settings.Secure.getString(App.getInstance().getContentResolver(), "android_id");
        c_2.g(deviceId, "getDeviceId()");
        this.systemDeviceId = deviceId;
    }

    // Pads a release without a dot, such as "12", to "12.0.0"
    private final String releaseToFullVersion() {
        String release = Build.VERSION.RELEASE;
        c_2.g(release, "release");
        // A release already containing a dot is returned unchanged, so "12.1" stays "12.1" rather
        // than becoming "12.1.0".
        return !kotlin.text.StringsKt.contains(release, ".", false) ? Intrinsics.stringPlus(release, ".0.0") : release;
    }
}
