package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import places.geo.model.FoursquareVenue;

/**
 * Reply of the Foursquare place search: the venues found, in the service's order.
 */
public final class PlacesSearchResponse {

    @Expose
    @SerializedName("results")
    private List<FoursquareVenue> venues;

    public final List<FoursquareVenue> getVenues() {
        return this.venues;
    }
}
