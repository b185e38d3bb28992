/*
 * An immutable pair of a request number and its list of places. Equality and hashing depend on
 * both fields, so two results are equal only when they share the requestId and c_2.b accepts their
 * lists.
 */
package places;

import fentetix.Place;



import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import h1.c_2;

public final class PlacesResult {
    public final int requestId;
    public final List<Place> items;

    public PlacesResult(int requestId,
                        List<Place> items) {
        // The check runs before any field is assigned, so it sees items exactly as the caller
        // passed them.
        c_2.h(items, "items");
        this.requestId = requestId;
        this.items = items;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlacesResult)) {
            return false;
        } else {
            PlacesResult that = (PlacesResult)other;
            // The int requestId is compared first, which is cheap, and the item lists are compared
            // only when the ids match.
            if (this.requestId != that.requestId) {
                return false;
            } else {
                return c_2.b(this.items, that.items);
            }
        }
    }

    public int hashCode() {
        int result = this.requestId;
        // Example: requestId 2 and an items hash of 5 give 2 × 31 + 5 = 67.
        return result * 31 + this.items.hashCode();
    }

    public String toString() {
        // Produces text such as PlacesRes(requestId=3, items=[...]), starting from the builder
        // that d_2.a returns for the prefix.
        StringBuilder builder = android.support.v4.media.d_2.a("PlacesRes(requestId=").append(this.requestId).append(", items=");
        return builder.append(this.items).append(')').toString();
    }


}
