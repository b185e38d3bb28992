/*
 * Carries one pickup string for a nearby-hail lookup, serialized under the key pickup. The
 * constructor throws on a null pickup. equals, hashCode and toString all depend on that single
 * value.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HailNearbyRequest extends BaseRequest {
    @Expose
    @SerializedName("pickup")
    private final String pickup;

    public HailNearbyRequest(String pickup) {
        Intrinsics.checkNotNullParameter(pickup, "pickup");
        this.pickup = pickup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HailNearbyRequest)) {
            return false;
        }
        HailNearbyRequest other = (HailNearbyRequest) o;
        if (!Intrinsics.areEqual(this.pickup, other.pickup)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A pickup of "a" hashes to 97, the string's own hash, since there are no other fields to
        // fold in.
        return this.pickup.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("HailNearbyRequest(pickup=").append(this.pickup).append(')').toString();
    }
}
