/*
 * Describes a vehicle offer made of a Driver, a Vehicle, an ETA in milliseconds, a distance and a
 * BookingFareEstimation, read from the matching JSON keys. No getters are declared, so apart from
 * reflection the fields are visible only through equals, hashCode and toString.
 */
package app.ride.messages;

import app.booking3.BookingFareEstimation;
import app.booking3.Driver;
import app.booking3.Vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleOffer {

    @Expose
    @SerializedName(value = "driver")
    private Driver driver;

    @Expose
    @SerializedName(value = "vehicle")
    private Vehicle vehicle;

    /**
     * Unlike the long etaMs of DriverPosition, this is an int, so it holds at most 2147483647 ms,
     * about 24.8 days.
     */
    @Expose
    @SerializedName(value = "eta_ms")
    private int etaMs;

    @Expose
    @SerializedName(value = "distance")
    private float distance;

    @Expose
    @SerializedName(value = "fare_estimation")
    private BookingFareEstimation fareEstimation;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VehicleOffer)) return false;

        VehicleOffer that = (VehicleOffer) other;

        if (!Intrinsics.areEqual(this.driver, that.driver)) return false;

        if (!Intrinsics.areEqual(this.vehicle, that.vehicle)) return false;

        if (this.etaMs != that.etaMs) return false;

        // Boxing the floats makes the check use Float.equals, which compares bit patterns: NaN
        // equals NaN, while 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual((Object) this.distance, (Object) that.distance)) return false;

        if (!Intrinsics.areEqual(this.fareEstimation, that.fareEstimation)) return false;

        return true;
    }

    public int hashCode() {
        int result = driver.hashCode();
        result = 31 * result + vehicle.hashCode();
        result = 31 * result + etaMs;
        // Float.hashCode also works on the bit pattern, which keeps the hash consistent with the
        // boxed equality above.
        result = 31 * result + Float.hashCode(distance);
        result = 31 * result + fareEstimation.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The ETA is printed under the label eta, not etaMs.
        sb.append("VehicleOffer(driver=")
                .append(this.driver)
                .append(", vehicle=")
                .append(this.vehicle)
                .append(", eta=")
                .append(this.etaMs)
                .append(", distance=")
                .append(this.distance)
                .append(", fareEstimation=")
                .append(this.fareEstimation)
                .append(')');
        return sb.toString();
    }
}
