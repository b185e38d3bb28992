/*
 * Carries the start call's body: a required tag plus an optional user confirmation, booking id and
 * location, serialized as tag, user_confirmation, booking_id and location. userConfirmation is a
 * boxed Boolean, so it has three states (true, false and absent), and all three take part in
 * equality. equals, hashCode and toString walk the fields in the order tag, userConfirmation,
 * bookingId, location.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class FentetixStartRequest extends BaseRequest {
    @Expose
    @SerializedName("booking_id")
    private final String bookingId;
    @Expose
    @SerializedName("location")
    private final String location;
    @Expose
    @SerializedName("tag")
    private final String tag;
    @Expose
    @SerializedName("user_confirmation")
    private final Boolean userConfirmation;

    public FentetixStartRequest(String tag, Boolean userConfirmation, String bookingId, String location) {
        // Only tag is null-checked; a null tag throws here, which is why hashCode can call
        // tag.hashCode() directly.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.userConfirmation = userConfirmation;
        this.bookingId = bookingId;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FentetixStartRequest)) {
            return false;
        }
        FentetixStartRequest other = (FentetixStartRequest) o;
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        // A null confirmation differs from Boolean.FALSE, so a request that omits it and one that
        // says false are not equal.
        if (!Intrinsics.areEqual(this.userConfirmation, other.userConfirmation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingId, other.bookingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.tag.hashCode();
        Boolean bool = this.userConfirmation;
        // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0, so the three
        // states stay distinct in the hash.
        int hashCode = (result * 31) + (bool == null ? 0 : bool.hashCode());
        String str = this.bookingId;
        int result2 = ((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.location;
        return result2 + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FentetixStartRequest(tag=");
        sb.append(this.tag);
        sb.append(", userConfirmation=");
        sb.append(this.userConfirmation);
        sb.append(", bookingId=");
        sb.append(this.bookingId);
        sb.append(", location=");
        return ToStringHelper.finish(sb, this.location, ')');
    }
}
