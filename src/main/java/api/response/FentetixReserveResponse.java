/*
 * Holds the server's answer to a reserve request, read from JSON through Gson: the booking, a
 * status code, a confirmation for display and error details, each reached through a plain getter.
 * Equality, hashing and the string form all cover the same four fields, so two responses parsed
 * from identical JSON compare equal.
 */
package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fentetix.FentetixBooking;
import fentetix.FentetixConfirmation;
import fentetix.FentetixErrorData;
import kotlin.jvm.internal.Intrinsics;

/**
 * A response indicating the status of an ongoing fentetix reserve request.
 */
public final class FentetixReserveResponse extends ApiResponse {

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
    public ReserveCode getCode() {
        return code;
    }

    /**
     * Null when the JSON has no code, or when its value matches none of the ReserveCode names,
     * because Gson's enum handling maps unknown strings to null.
     */
    @Expose
    @SerializedName("code")
    private ReserveCode code;

    /**
     * @return The confirmation message to be displayed to the user.
     */
    public FentetixConfirmation getDisplayMessage() {
        return displayMessage;
    }

    @Expose
    @SerializedName("display_message")
    private FentetixConfirmation displayMessage;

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
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof FentetixReserveResponse)) {
            return false;
        }

        FentetixReserveResponse that = (FentetixReserveResponse) other;
        if (!Intrinsics.areEqual(booking, that.booking)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayMessage, that.displayMessage)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison agrees with equals and treats
        // two null codes as equal.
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
        // Each null field adds 0. Example: with only code set, to a constant whose hash is h, the
        // steps give 0, 0, h, then 31h.
        int result = booking == null ? 0 : booking.hashCode();
        result = 31 * result + (displayMessage == null ? 0 : displayMessage.hashCode());
        result = 31 * result + (code == null ? 0 : code.hashCode());
        result = 31 * result + (errorData == null ? 0 : errorData.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "FentetixReserveResponse(booking=" + booking + ", displayMessage=" + displayMessage + ", code=" + code +
                ", errorData=" + errorData + ')';
    }

    /**
     * A simple status relating to the past reserve request.
     */
    public enum ReserveCode {

        /**
         * Each constant's SerializedName is the exact JSON string it is read from, and Gson
         * matches that string case-sensitively.
         */
        @Expose
        @SerializedName("ok")
        Ok,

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
