package api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import runtime.ErrorMessages;

/**
 * Finish request. photo is set to null in its declaration and never assigned afterwards, so it is
 * always null.
 */
public final class FentetixFinishRequest extends BaseRequest {
    @Expose
    @SerializedName("location")
    private final String location;
    @Expose
    @SerializedName("photo")
    private final String photo = null;
    @Expose
    @SerializedName("surcharge_confirm")
    private final boolean surchargeConfirm;

    /**
     * The photo argument is not read. Only surchargeConfirm and location come from the arguments.
     */
    public FentetixFinishRequest(String photo, boolean surchargeConfirm, String location) {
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
        // photo is always null, so its term is 0. The hash reduces to (confirm ? 1 : 0) * 31 +
        // location.hashCode(). For example, true gives 31 + location.hashCode().
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        boolean confirm = this.surchargeConfirm;
        return ((hashCode + (confirm ? 1 : 0)) * 31) + this.location.hashCode();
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
