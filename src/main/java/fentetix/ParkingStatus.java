package fentetix;

import json.Exposed;
import json.JsonKey;

/**
 * Parking outcome read from the JSON value in each constant's JsonKey.
 */
public enum ParkingStatus {
    @Exposed
    @JsonKey("parking_not_allowed")
    ParkingNotAllowed,
    @Exposed
    @JsonKey("ok")
    Ok,
    @Exposed
    @JsonKey("parking_surcharge")
    ParkingSurcharge,
    @Exposed
    @JsonKey("parking_photo_required")
    ParkingPhotoRequired;
}
