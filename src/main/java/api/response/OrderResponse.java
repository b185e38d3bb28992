package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.booking3.Booking;

/**
 * The passenger's current order as the server reports it. activeRide is the ride already running
 * for it, null when there is none.
 */
public final class OrderResponse {

    @Expose
    @SerializedName("active_ride")
    private Booking activeRide;

    public Booking getActiveRide() {
        return activeRide;
    }

    @Override
    public String toString() {
        return "OrderResponse(activeRide=" + activeRide + ')';
    }
}
