/*
 * Gson fills hits reflectively; nothing else here sets it.
 */
package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import places.geo.model.GraphHopperHit;

/** GraphHopper geocoding reply: the hits found. */
public final class GeocodeResponse {
    @Expose
    @SerializedName("hits")
    private List<GraphHopperHit> hits;

    /**
     * Null when the reply has no hits key.
     */
    public final List<GraphHopperHit> getHits() {
        return hits;
    }
}
