/*
 * Holds the body of a cancel-reservation call: a required reason and an optional location, each
 * written by Gson under the key in its SerializedName. The fields never change after construction.
 * equals, hashCode and toString all cover the same two fields, reason before location, so two
 * requests with the same values compare and hash alike.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

public final class FentetixCancelReservationRequest extends BaseRequest {
    @Expose
    @SerializedName("location")
    private final String location;
    @Expose
    @SerializedName("reason")
    private final String reason;

    public FentetixCancelReservationRequest(String reason, String location) {
        // Rejects a null reason up front by throwing, which is what lets hashCode call
        // reason.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FentetixCancelReservationRequest)) {
            return false;
        }
        FentetixCancelReservationRequest other = (FentetixCancelReservationRequest) o;
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two requests that both lack a location
        // still compare equal.
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as reason.hashCode() * 31 + location's hash (0 when null), in the same order equals
        // compares the fields.
        return (this.reason.hashCode() * 31) + (this.location == null ? 0 : this.location.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FentetixCancelReservationRequest(reason=");
        sb.append(this.reason);
        sb.append(", location=");
        return ErrorMessages.finish(sb, this.location, ')');
    }
}
