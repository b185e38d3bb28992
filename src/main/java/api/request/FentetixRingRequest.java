/*
 * Holds the body of a ring call aimed at a vehicle: a vehicle id and an optional location, written
 * under vehicle_id and location. Both values are stored without checks. equals, hashCode and
 * toString cover the two fields in the order vehicleId, then location.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

public final class FentetixRingRequest extends BaseRequest {
    @Expose
    @SerializedName("location")
    private final String location;
    @Expose
    @SerializedName("vehicle_id")
    private final String vehicleId;

    public FentetixRingRequest(String vehicleId, String location) {
        this.vehicleId = vehicleId;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FentetixRingRequest)) {
            return false;
        }
        FentetixRingRequest other = (FentetixRingRequest) o;
        // Compared null-safely, so two requests with the same id and no location are equal.
        if (!Intrinsics.areEqual(this.vehicleId, other.vehicleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as vehicleId.hashCode() * 31 + location's hash (0 when null), matching the order of
        // equals.
        return (this.vehicleId.hashCode() * 31) + (this.location == null ? 0 : this.location.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FentetixRingRequest(vehicleId=");
        sb.append(this.vehicleId);
        sb.append(", location=");
        // The builder carries the prefix and vehicle id, and the helper is given the location and
        // the closing parenthesis to finish the text.
        return ErrorMessages.finish(sb, this.location, ')');
    }
}
