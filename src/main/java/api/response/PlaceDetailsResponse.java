/*
 * Holds a parsed Places details reply: Gson fills status and the result object from the matching
 * JSON keys, and the getters return them unchanged.
 */
package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import places.geo.model.GooglePlacesDetail;

/** Google Places details reply: its status name and the place. */
public final class PlaceDetailsResponse {
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Null when the reply carries no result key.
     */
    @Expose
    @SerializedName("result")
    private GooglePlacesDetail result;

    public final String getStatus() {
        return status;
    }

    public final GooglePlacesDetail getResult() {
        return result;
    }
}
