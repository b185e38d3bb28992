package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fentetix.FentetixBooking;
import fentetix.FentetixConfirmation;
import fentetix.FentetixErrorData;
import kotlin.jvm.internal.Intrinsics;

/**
 * A response indicating the status of an ongoing fentetix start request.
 */
public final class FentetixStartResponse extends ApiResponse {

    /**
     * @return The current fentetix booking.
     */
    public FentetixBooking getBooking() {
        return booking;
    }

    @Expose
    @SerializedName("booking")
    private FentetixBooking booking;

    /**
     * @return The status code from the server.
     */
    public StartCode getCode() {
        return code;
    }

    /**
     * Null when the JSON has no code, or a code that none of the StartCode constants is mapped to.
     */
    @Expose
    @SerializedName("code")
    private StartCode code;

    /**
     * @return The confirmation message to be displayed to the user.
     */
    public FentetixConfirmation getMessage() {
        return message;
    }

    /**
     * getMessage under the name the ride start reads it by when another reservation is active:
     * the confirmation about that reservation.
     */
    public FentetixConfirmation getActiveReservation() {
        return getMessage();
    }

    @Expose
    @SerializedName("message")
    private FentetixConfirmation message;

    /**
     * @return Error details.
     */
    public FentetixErrorData getErrorData() {
        return errorData;
    }

    @Expose
    @SerializedName("error_data")
    private FentetixErrorData errorData;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FentetixStartResponse)) {
            return false;
        }

        FentetixStartResponse that = (FentetixStartResponse) other;
        // Enum constants are single instances, so == compares codes correctly and treats two null
        // codes as equal.
        if (!(code == that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(booking, that.booking)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorData, that.errorData)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal responses hash alike. Each null field adds
        // 0, so a response with every field null hashes to 0.
        int result = code == null ? 0 : code.hashCode();
        result = 31 * result + (booking == null ? 0 : booking.hashCode());
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (errorData == null ? 0 : errorData.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // The message field is printed under the label confirmation, after its
        // FentetixConfirmation type.
        return "FentetixStartResponse(code=" + code + ", booking=" + booking + ", confirmation=" + message + ", errorData=" + errorData + ')';
    }

    /**
     * A simple status relating to the past start request.
     */
    public enum StartCode {

        /**
         * StartCode and ReserveCode are separate types, so their constants cannot be compared with
         * each other. Unknown server values become null.
         */
        @Expose
        @SerializedName("ok")
        Ok,

        @Expose
        @SerializedName("other_reservation_active")
        OtherReservationActive,

        @Expose
        @SerializedName("vehicle_too_far_from_user")
        VehicleTooFarFromUser,

        @Expose
        @SerializedName("vehicle_unavailable")
        VehicleUnavailable,

        @Expose
        @SerializedName("forbidden")
        Forbidden,

        @Expose
        @SerializedName("outstanding_debt")
        OutstandingDebt
    }
}
