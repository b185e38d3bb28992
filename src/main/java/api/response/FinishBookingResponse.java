package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fentetix.FentetixConfirmation;
import fentetix.ParkingStatus;

/**
 * Reply to ending a fentetix ride. Ok ends the ride; any other status holds it and tells why
 * (parking not allowed, a surcharge to confirm, a parking photo needed).
 */
public final class FinishBookingResponse {

    /**
     * Null when the JSON has no status, or one that no ParkingStatus constant is mapped to.
     */
    @Expose
    @SerializedName("status")
    private ParkingStatus status;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * True while the server is still closing the ride; the app then moves on to the ending state.
     */
    @Expose
    @SerializedName("processing")
    private boolean processing;

    /**
     * The text the user is asked to confirm, sent with a ParkingSurcharge status.
     */
    @Expose
    @SerializedName("confirmation")
    private FentetixConfirmation confirmation;

    public ParkingStatus getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isProcessing() {
        return processing;
    }

    public FentetixConfirmation getConfirmation() {
        return confirmation;
    }

    @Override
    public String toString() {
        return "FinishBookingResponse(status=" + status + ", title=" + title + ", processing=" + processing + ", confirmation=" + confirmation + ')';
    }
}
