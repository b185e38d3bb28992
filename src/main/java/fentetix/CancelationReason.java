/*
 * An immutable cancellation reason made of a type from the nested enum, a value string and an
 * enabledAfter number. All three are set once in the constructor and compared as a whole by equals
 * and hashCode. Each enum constant carries the same string Gson uses for it, so getValue yields
 * the JSON name.
 */
package fentetix;

import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CancelationReason {

    public final CancelationReason.CancelReasonType type;
    public final String value;
    public final long enabledAfter;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CancelationReason(type=");
        builder.append(this.type);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", enabledAfter=");
        builder.append(this.enabledAfter);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // type and value must be non-null here. The type's hash is the enum's identity hash, so
        // the result can differ between runs and should not be stored.
        int result = this.type.hashCode();
        result = (this.value.hashCode() + result * 31) * 31;
        // Folds the long into an int the way Long.hashCode does, XORing the high 32 bits into the
        // low and casting, so an enabledAfter of 5 adds 5.
        return result + (int)(this.enabledAfter >>> 32 ^ this.enabledAfter);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else {
            if(obj instanceof CancelationReason) {
                CancelationReason other = (CancelationReason)obj;
                // Enum constants are singletons, so == is enough for type; value uses the
                // null-safe Objects.equals.
                if(this.type == other.type && Objects.equals(this.value, other.value) && this.enabledAfter == other.enabledAfter) {
                    return true;
                }
            }

            return false;
        }
    }

    public CancelationReason(CancelationReason.CancelReasonType type, String value, long enabledAfter) {
        this.type = type;
        this.value = value;
        this.enabledAfter = enabledAfter;
    }

    public static enum CancelReasonType {

        @Expose
        @SerializedName(
                value = "waiting_time_too_long"
        )
        WaitingTimeTooLong("waiting_time_too_long"),
        @Expose
        @SerializedName(
                value = "wrong_pickup_address"
        )
        IncorrectPickupAddress("wrong_pickup_address"),
        @Expose
        @SerializedName(
                value = "driver_no_show"
        )
        DriverNoShow("driver_no_show"),
        @Expose
        @SerializedName(
                value = "other"
        )
        Other("other");

        private final String value;

        /**
         * Returns the JSON string, e.g. IncorrectPickupAddress gives "wrong_pickup_address".
         */
        public final String getValue() {
            return this.value;
        }

        private CancelReasonType(String value) {
            this.value = value;
        }
    }
}
