/*
 * Parking outcomes that Gson maps from their snake_case JSON strings, for example
 * "parking_surcharge" to ParkingSurcharge.
 */
package fentetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum ParkingStatus {
    @Expose
    @SerializedName("parking_not_allowed")
    ParkingNotAllowed,
    @Expose
    @SerializedName("ok")
    Ok,
    @Expose
    @SerializedName("parking_surcharge")
    ParkingSurcharge,
    @Expose
    @SerializedName("parking_photo_required")
    ParkingPhotoRequired;
}
