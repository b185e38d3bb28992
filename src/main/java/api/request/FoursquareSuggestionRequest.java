/*
 * Holds a location string, a radius, query text and a result limit, serialized as ll, query and
 * limit, with value equality, hashing and toString over all four. The constructor takes a defaults
 * mask alongside the limit and substitutes 5 when that mask's bit is set.
 */
package api.request;

import runtime.HashHelper;
import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import r0.IntAppender;

public final class FoursquareSuggestionRequest extends BaseRequest {

    @Expose
    @SerializedName("limit")
    private final int limit;

    @Expose
    @SerializedName("ll")
    private final String location;

    @Expose
    @SerializedName("query")
    private final String query;
    public final String radius;

    public FoursquareSuggestionRequest(String location, String radius, String query, int limit, int defaultsMask) {
        // Bit 8 of the mask means no limit was given, so the default of 5 applies
        int actualLimit = (defaultsMask & 8) != 0 ? 5 : limit;
        c_2.h(location, "location");
        c_2.h(radius, "radius");
        c_2.h(query, "query");
        this.location = location;
        this.radius = radius;
        this.query = query;
        this.limit = actualLimit;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoursquareSuggestionRequest)) {
            return false;
        }
        FoursquareSuggestionRequest foursquareSuggestionRequest = (FoursquareSuggestionRequest) obj;
        if (!c_2.b(this.location, foursquareSuggestionRequest.location)) {
            return false;
        }
        if (!c_2.b(this.radius, foursquareSuggestionRequest.radius)) {
            return false;
        }
        if (c_2.b(this.query, foursquareSuggestionRequest.query)) {
            return this.limit == foursquareSuggestionRequest.limit;
        }
        return false;
    }

    public int hashCode() {
        // Folds location, radius and query in the order equals compares them, location
        // dereferenced directly, then adds limit unmultiplied as the last term.
        return HashHelper.combine(this.query, HashHelper.combine(this.radius, this.location.hashCode() * 31, 31), 31) + this.limit;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FoursquareSuggestionRequest(location=");
        sb.append(this.location);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", limit=");
        return IntAppender.append(sb, this.limit, ')');
    }
}
