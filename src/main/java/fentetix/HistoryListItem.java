/*
 * Keeps only the ride type of a history entry, read from "ride_type" into RideInfo.RideType.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class HistoryListItem {
    @Expose @SerializedName("ride_type")  private RideInfo.RideType rideType;

    public HistoryListItem() {}
    public final RideInfo.RideType getRideType() { return this.rideType; }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof HistoryListItem)) return false;
        final HistoryListItem o = (HistoryListItem) other;
        if (this.rideType != o.rideType) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("HistoryListItem(rideType=").append(this.rideType).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // hashCode dereferences rideType. It therefore throws NullPointerException for an entry
        // whose ride type was missing, or was a string other than "hail" or "rent", because Gson
        // leaves an unmatched enum null.
        int result = this.rideType.hashCode();
        return result; 
    }
}
