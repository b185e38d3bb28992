/*
 * Chooses one of three string resources according to the request type and sends it as the key
 * parameter; RequestType names the three kinds of call.
 */
package api.request;

import com.dalsalin.client.R;

import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.camera.AppStrings;

public class GoogleKeyRequest extends BaseRequest {

    @Expose
    @SerializedName("key")
    private final String key;

    public enum RequestType {
        Places,
        ReverseGeocoding,
        Directions
    }

    public GoogleKeyRequest(RequestType requestType) {
        String key;
        c_2.h(requestType, "requestType");
        switch (requestType) {
            case Places:
                key = AppStrings.getStringChecked(R.string.google_places_key, "App.instance.getString(id)");
                break;
            case ReverseGeocoding:
                key = AppStrings.getStringChecked(R.string.google_geocoding_key, "App.instance.getString(id)");
                break;
            case Directions:
                key = AppStrings.getStringChecked(R.string.google_directions_key, "App.instance.getString(id)");
                break;
            // With the three constants shown this branch is unreachable; a constant without a case
            // here would send an empty key.
            default:
                key = "";
                break;
        }
        this.key = key;
    }
}
