package api.request;

import json.Exposed;
import json.JsonKey;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

/**
 * Request carrying only a pickup string. The string must not be null, and it alone decides
 * equality and hashing.
 */
public final class HailNearbyRequest extends BaseRequest {
    @Exposed
    @JsonKey("pickup")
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
        return this.pickup.hashCode();
    }

    @Override
    public String toString() {
        return ErrorMessages.finish(new StringBuilder("HailNearbyRequest(pickup="), this.pickup, ')');
    }
}
