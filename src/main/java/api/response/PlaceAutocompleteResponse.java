/*
 * Holds a parsed Places autocomplete reply: Gson fills the two fields from the JSON keys status
 * and predictions, and the getters return them unchanged.
 */
package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import places.geo.model.GooglePlacesPrediction;

/** Google Places autocomplete reply: its status name and the predictions. */
public final class PlaceAutocompleteResponse {
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Left null by Gson when the reply has no predictions key, so check before iterating.
     */
    @Expose
    @SerializedName("predictions")
    private List<GooglePlacesPrediction> predictions;

    public final String getStatus() {
        return status;
    }

    public final List<GooglePlacesPrediction> getPredictions() {
        return predictions;
    }
}
