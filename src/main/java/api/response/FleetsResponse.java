package api.response;

import app.booking3.FleetGroup;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import expense.business.Surge;
import fentetix.PromotionBanner;

import java.util.List;

/**
 * The fleet offers for a pickup (and destination): offer groups, list meta (validity, count), the
 * surge and promotion banner that go with them, the id of the request they answer, and the route
 * between pickup and destination with the delay before the offers are asked for again.
 */
public final class FleetsResponse extends RideEstimate {
    @Expose
    @SerializedName("groups")
    private List<FleetGroup> groups;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    @Expose
    @SerializedName("surge")
    private Surge surge;

    @Expose
    @SerializedName("promotion_banner")
    private PromotionBanner promotionBanner;

    @Expose
    @SerializedName("rid")
    private String rid;

    public final List<FleetGroup> getGroups() {
        return groups;
    }

    public final Meta getMeta() {
        return meta;
    }

    public final Surge getSurge() {
        return surge;
    }

    public final PromotionBanner getPromotionBanner() {
        return promotionBanner;
    }

    public final String getRid() {
        return rid;
    }

    public static final class Meta {
        @Expose
        @SerializedName("expires_in")
        private long expiresIn;

        @Expose
        @SerializedName("count")
        private int count;

        public final long getExpiresIn() {
            return expiresIn;
        }

        public final int getCount() {
            return count;
        }
    }
}
