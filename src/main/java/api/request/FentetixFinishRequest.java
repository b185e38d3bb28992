/*
 * Carries the finish call's body: an optional photo string, a surcharge confirmation flag and an
 * optional location, sent under the keys photo, surcharge_confirm and location. The constructor
 * copies all three with no null checks, and the fields never change afterwards. equals, hashCode
 * and toString walk the fields in the same order, photo, flag, location, so equal requests produce
 * equal hashes.
 */
package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

/**
 * Finish request. photo is taken from the constructor argument and may be null.
 */
public final class FentetixFinishRequest extends BaseRequest {
    @Expose
    @SerializedName("location")
    private final String location;
    @Expose
    @SerializedName("photo")
    private final String photo;
    /**
     * A primitive boolean, so it can never be null and always holds true or false.
     */
    @Expose
    @SerializedName("surcharge_confirm")
    private final boolean surchargeConfirm;

    /**
     * photo, surchargeConfirm and location all come from the arguments.
     */
    public FentetixFinishRequest(String photo, boolean surchargeConfirm, String location) {
        this.photo = photo;
        this.surchargeConfirm = surchargeConfirm;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FentetixFinishRequest)) {
            return false;
        }
        FentetixFinishRequest other = (FentetixFinishRequest) o;
        if (!Intrinsics.areEqual(this.photo, other.photo)) {
            return false;
        }
        // The flag is compared with != rather than areEqual because it is a primitive; a mismatch
        // here alone makes two otherwise identical requests unequal.
        if (this.surchargeConfirm != other.surchargeConfirm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.photo;
        // When photo is null its term is 0, and the hash reduces to (confirm ? 1 : 0) * 31 +
        // location.hashCode(). For example, true gives 31 + location.hashCode().
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        boolean confirm = this.surchargeConfirm;
        // With photo "a" (hash 97), confirm false and location null, this yields (97*31 + 0)*31 +
        // 0 = 93217.
        return ((hashCode + (confirm ? 1 : 0)) * 31) + (this.location == null ? 0 : this.location.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FentetixFinishRequest(photo=");
        sb.append(this.photo);
        sb.append(", surchargeConfirm=");
        sb.append(this.surchargeConfirm);
        sb.append(", location=");
        return ErrorMessages.finish(sb, this.location, ')');
    }
}
