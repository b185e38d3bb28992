package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import fentetix.HailNearbyOptions;
import fentetix.MapVehicle;

import java.util.List;

/** The vehicles near a hail pickup, and the options (pickup, validity, ETA) of hailing there. */
public final class HailNearbyResponse extends api.HailNearbyResponse {
    @Expose
    @SerializedName("vehicles")
    private List<MapVehicle> vehicles;

    @Expose
    @SerializedName("options")
    private HailNearbyOptions options;

    public final List<MapVehicle> getVehicles() {
        return vehicles;
    }

    public final HailNearbyOptions getOptions() {
        return options;
    }
}
