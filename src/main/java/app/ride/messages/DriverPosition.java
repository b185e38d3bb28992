/*
 * Represents a driver location reading from the JSON keys location, location_ts and eta_ms, with
 * getters for the location and the ETA and value semantics over all three fields.
 */
package app.ride.messages;

import fentetix.Position;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DriverPosition {
    @Expose
    @SerializedName(value = "location")
    private Position location;

    /**
     * locationTs has no getter, so outside this class it shows up only through equals, hashCode
     * and toString.
     */
    @Expose
    @SerializedName(value = "location_ts")
    private long locationTs;

    @Expose
    @SerializedName(value = "eta_ms")
    private long etaMs;

    public final long getEtaMs() {
        return etaMs;
    }

    public final Position getLocation() {
        return location;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DriverPosition)) return false;

        DriverPosition that = (DriverPosition) other;

        if (!Intrinsics.areEqual(this.location, that.location)) return false;

        if (this.locationTs != that.locationTs) return false;

        if (this.etaMs != that.etaMs) return false;

        return true;
    }

    public int hashCode() {
        int result = location.hashCode();
        // Long.hashCode XORs the two halves of the value, so a locationTs of 4294967297, which is
        // 2^32 + 1, gives 4294967297 ^ 1 = 2^32, whose low 32 bits are 0.
        result = 31 * result + Long.hashCode(locationTs);
        result = 31 * result + Long.hashCode(etaMs);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DriverPosition(location=")
                .append(this.location)
                .append(", locationTs=")
                .append(this.locationTs)
                .append(", etaMs=")
                .append(this.etaMs)
                .append(')');
        return sb.toString();
    }
}
