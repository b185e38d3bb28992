package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A response that, when requested to sound a vehicle that is currently reserved by the user, will
 * state whether or not the request was successful.
 */
public final class FentetixRingResponse {

    /**
     * Compared with == in equals, which holds for enum constants and for two null codes.
     */
    @Expose
    @SerializedName("code")
    private RingCode code;

    /**
     * @return Details about what went wrong, provided the server encountered an error.
     */
    public ErrorData getErrorData() {
        return errorData;
    }

    @Expose
    @SerializedName("error_data")
    private ErrorData errorData;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FentetixRingResponse)) {
            return false;
        }

        FentetixRingResponse that = (FentetixRingResponse) other;
        if (!(code == that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorData, that.errorData)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Either field may be null and then counts as 0;
        // the result is 31 * code hash + errorData hash.
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (errorData != null ? errorData.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "FentetixRingResponse(code=" + code + ", errorData=" + errorData + ')';
    }

    /**
     * Contains details about any errors that occur when the request is completed.
     */
    public static final class ErrorData extends api.ApiResult.Error {

        /**
         * @return A message detailing what went wrong.
         */
        public String getMessage() {
            return message;
        }

        @Expose
        @SerializedName("message")
        private String message;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorData)) {
                return false;
            }

            ErrorData that = (ErrorData) other;
            // Null-safe: two ErrorData objects both lacking a message are equal.
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0.
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ErrorData(message=" + message + ')';
        }
    }

    /**
     * A simple status relating to the past ring request.
     */
    public enum RingCode {

        @SerializedName("ok")
        Ok,

        /**
         * The JSON name differs from the constant name; code matches on VehicleTooFar, the server
         * sends vehicle_too_far_from_user.
         */
        @SerializedName("vehicle_too_far_from_user")
        VehicleTooFar,

        @SerializedName("vehicle_unavailable")
        VehicleUnavailable
    }
}
