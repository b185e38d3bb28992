/*
 * Holds a Gson-mapped reply to a code request: phone number, expiry and retry intervals, and a
 * code. Only the phone number and retry interval have getters. Each field carries @Expose, so Gson
 * still reads it when unexposed fields are excluded. Equality compares all four fields, and
 * hashCode and toString cover the same four.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCodeResponse {

    @Expose()
    @SerializedName(value = "phone_no")
    private java.lang.String phoneNumber;

    @Expose()
    @SerializedName(value = "expires_in")
    private long expiresIn;

    @Expose()
    @SerializedName(value = "retry_in")
    private long retryIn;

    @Expose()
    @SerializedName(value = "code")
    private java.lang.String code;

    public final java.lang.String getPhoneNumber() {
        return phoneNumber;
    }

    public final long getRetryIn() {
        return retryIn;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestCodeResponse)) {
            return false;
        }
        RequestCodeResponse that = (RequestCodeResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal.
        if (!Intrinsics.areEqual(phoneNumber, that.phoneNumber)) {
            return false;
        }
        if (expiresIn != that.expiresIn) {
            return false;
        }
        if (retryIn != that.retryIn) {
            return false;
        }
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // Fields are combined with the multiplier 31. Each long is folded to an int by XOR of its
        // high and low halves, so 300 stays 300, and a null code adds 0.
        int result = phoneNumber.hashCode() * 31;
        long expiresIn = this.expiresIn;
        long retryIn = this.retryIn;
        java.lang.String code = this.code;
        return ((result + (int) (expiresIn ^ expiresIn >>> 32)) * 31 + (int) (retryIn ^ retryIn >>> 32)) * 31
                + (code == null ? 0 : code.hashCode());
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return new StringBuilder("RequestCodeResponse(phoneNumber=").append(phoneNumber)
                .append(", expiresIn=").append(expiresIn).append(", retryIn=").append(retryIn)
                .append(", code=").append(code).append(')').toString();
    }
}
