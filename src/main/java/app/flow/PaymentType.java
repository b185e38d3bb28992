/*
 * Defines the payment kinds and the string each one is stored under. Gson maps the JSON strings
 * "hail" and "rent" to these constants through @SerializedName, and fromValue does the same by
 * hand.
 */
package app.flow;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PaymentType {
    @SerializedName("hail")
    Hail("hail"),
    @SerializedName("rent")
    Rent("rent");

    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final PaymentType fromValue(String str) {
            PaymentType paymentType = PaymentType.Hail;
            // Hail is the default: only an exact "rent" gives Rent, so null, "RENT" or any unknown
            // string yields Hail.
            if (!Intrinsics.areEqual(str, paymentType.getValue()) && Intrinsics.areEqual(str, PaymentType.Rent.getValue())) {
                paymentType = PaymentType.Rent;
            }
            return paymentType;
        }
    }

    public static PaymentType fromValue(String str) {
        return Companion.fromValue(str);
    }

    public static PaymentType fromGroupType(String str) {
        // A group type string is treated exactly like a payment value.
        return fromValue(str);
    }

    private PaymentType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
