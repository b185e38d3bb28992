/*
 * Lists four payment states, each matched by Gson from its lowercase JSON string, which getValue
 * also returns.
 */
package expense.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum PaymentStatus {

    @Expose
    @SerializedName("pending")
    Pending("pending"),

    @Expose
    @SerializedName("paid")
    Paid("paid"),

    @Expose
    @SerializedName("error")
    Error("error"),

    @Expose
    @SerializedName("refunded")
    Refunded("refunded");
    private final String value;

    PaymentStatus(String str2) {
        this.value = str2;
    }

    public final String getValue() {
        return this.value;
    }
}
