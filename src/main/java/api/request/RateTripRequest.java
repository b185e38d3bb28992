package api.request;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are boxed so that an absent value can stay null. The defaultsMask of the first
 * constructor is never read.
 */
public final class RateTripRequest extends BaseRequest {

    @Expose
    @SerializedName("comment")
    private final String comment;

    @Expose
    @SerializedName("rating")
    private final Integer rating;

    @Expose
    @SerializedName("tags")
    private final List<String> tags;

    @Expose
    @SerializedName("tip_id")
    private final Integer tipId;

    // The rating, comment, tags and tip are kept as given
    public RateTripRequest(Integer rating, String comment, List tags, Integer tipId, int defaultsMask) {
        this.rating = rating;
        this.comment = comment;
        this.tags = tags;
        this.tipId = tipId;
    }

    // The rating, comment, tags and tip are kept as given
    public RateTripRequest(Integer rating, String comment, List<String> tags, Integer tipId) {
        this.rating = rating;
        this.comment = comment;
        this.tags = tags;
        this.tipId = tipId;
    }
}
