/*
 * Gson reads rating and tip_value into this response; only the float rating has a getter.
 */
package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TipRatingResponse extends ApiResponse {

    @SerializedName("rating")
    @Expose
    private float rating;

    @SerializedName("tip_value")
    @Expose
    private String tipValue;

    public final float getRating() {
        return this.rating;
    }
}
