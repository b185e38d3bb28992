/*
 * Holds a fare multiplier with its message and dialog, as read by Gson into non-final fields that
 * no method here sets. isSurging, also exposed as isEnabled, turns the multiplier into a yes/no
 * answer. equals, hashCode and toString cover all three fields.
 */
package expense.business;

import h1.Intrinsics;
import fentetix.SurgeDialogInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Surge {
    /**
     * Strictly greater than 1.0: a multiplier of 1.5 is surging, while exactly 1.0, or 0.0 when
     * the field was never set, is not.
     */
    public final boolean isSurging() {
        return multiplier > 1.0;
    }

    public final SurgeDialogInfo getDialog() {
        return this.dialog;
    }

    /** getDialog under the name the surge screens read it by. */
    public final SurgeDialogInfo getDialogInfo() {
        return getDialog();
    }

    /** isSurging under the name the surge screens ask it by. */
    public final boolean isEnabled() {
        return isSurging();
    }

    public final String getMessage() {
        return this.message;
    }

    public final double getMultiplier() {
        return this.multiplier;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Surge)) {
            return false;
        }
        Surge surge = (Surge) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return Double.compare(this.multiplier, surge.multiplier) == 0 && Intrinsics.areEqual(this.message, surge.message) && Intrinsics.areEqual(this.dialog, surge.dialog);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = Double.hashCode(this.multiplier) * 31;
        String str = this.message;
        // message may be null and then counts as 0, but dialog is dereferenced directly, so
        // hashing needs a non-null dialog.
        return this.dialog.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Surge(multiplier=");
        sb.append(this.multiplier);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", dialog=");
        sb.append(this.dialog);
        sb.append(')');
        return sb.toString();
    }

    @SerializedName("dialog")
    @Expose
    private SurgeDialogInfo dialog;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("multiplier")
    @Expose
    private double multiplier;
}
