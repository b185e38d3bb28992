package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fentetix.FentetixConfirmation;
import fentetix.ParkingStatus;

/**
 * Reply to the check made before ending a fentetix ride (finish_check): whether the ride may end
 * where the user stands (ok), only for a surcharge (its confirmation text), or not at all.
 */
public final class FinishCheckResponse {
    @Expose
    @SerializedName("status")
    private ParkingStatus status;
    @Expose
    @SerializedName("confirmation")
    private FentetixConfirmation confirmation;

    public ParkingStatus getStatus() {
        return status;
    }

    public FentetixConfirmation getConfirmation() {
        return confirmation;
    }
}
