/*
 * Describes an error as a coded enum, a free-text description and a nested ErrorData with a
 * user-facing message, mapped from the JSON keys error, error_description and error_data.
 */
package app.ride.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MqttError {
    @Expose
    @SerializedName(value = "error")
    private ErrorCode error;

    /**
     * errorDescription has no getter, so code outside this class can read only the code and the
     * nested ErrorData.
     */
    @Expose
    @SerializedName(value = "error_description")
    private String errorDescription;

    @Expose
    @SerializedName(value = "error_data")
    private ErrorData errorData;

    public final ErrorCode getError() {
        return error;
    }

    public final ErrorData getErrorData() {
        return errorData;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MqttError)) return false;

        MqttError that = (MqttError) other;

        // Enum constants are singletons, so comparing references is enough for the code.
        if (this.error != that.error) return false;

        if (!Intrinsics.areEqual(this.errorDescription, that.errorDescription)) return false;

        if (!Intrinsics.areEqual(this.errorData, that.errorData)) return false;

        return true;
    }

    public int hashCode() {
        int result = error.hashCode();
        result = 31 * result + errorDescription.hashCode();
        ErrorData errorData = this.errorData;
        // errorData is hashed as 0 when absent, matching the null-tolerant comparison in equals.
        result = 31 * result + (errorData == null ? 0 : errorData.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MqttError(error=");
        sb.append(this.error).append(", errorDescription=")
                .append(this.errorDescription)
                .append(", errorData=")
                .append(this.errorData)
                .append(')');
        return sb.toString();
    }

    public enum ErrorCode {
        @Expose
        @SerializedName(value = "ERR_OUTSTANDING_DEBT")
        OutstandingDebt("ERR_OUTSTANDING_DEBT"),
        @Expose
        @SerializedName(value = "ERR_PRE_PAYMENT_FAILED")
        PrePaymentFailed("ERR_PRE_PAYMENT_FAILED");

        ErrorCode(String message) {
        }
    }
}
