/*
 * Gson model of a summary that maps distance, fare, duration and driver to a float, a Fare, a long
 * and a Driver, read through plain getters. equals and hashCode take the primitives by value and
 * the two objects by their own equality.
 */
package fentetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import h1.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class FentetixSummary {

    @Expose
    @SerializedName("distance")
    private float distance;

    @Expose
    @SerializedName("fare")
    private Fare fare;

    @Expose
    @SerializedName("duration")
    private long duration;

    /** Who drove, for rides that had a driver; null otherwise. */
    @Expose
    @SerializedName("driver")
    private Driver driver;

    public final float getDistance() {
        return distance;
    }

    public final Fare getFare() {
        return fare;
    }

    public final long getDuration() {
        return duration;
    }

    public final Driver getDriver() {
        return driver;
    }

    @Override
    public int hashCode() {
        // floatToIntBits and (int) (duration ^ duration >>> 32) fold the primitives to int the way
        // Float and Long hash themselves; a duration of 4294967296 contributes 1.
        return ((Float.floatToIntBits(distance) * 31 + fare.hashCode()) * 31 + (int) (duration ^ duration >>> 32)) * 31 + (driver == null ? 0 : driver.hashCode());
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FentetixSummary)) {
            return false;
        } else {
            final FentetixSummary that = (FentetixSummary)other;
            // Float.compare treats -0.0f and 0.0f as different and NaN as equal to itself,
            // matching floatToIntBits in hashCode; Intrinsics.areEqual accepts null on either
            // side.
            return Float.compare(distance, that.distance) == 0 && Intrinsics.areEqual(fare, that.fare) && this.duration == that.duration && Intrinsics.areEqual(driver, that.driver);
        }
    }

    public String toString() {
        return "FentetixSummary(distance=" + distance + ", fare=" + fare + ", duration=" + duration + ", driver=" + driver + ')';
    }

}
