/*
 * Models one rentable vehicle as Gson reads it: type, id, position, charge, range, pin and icon
 * data, name, fleet type and a low-charge warning level. Besides plain getters, it turns the type
 * into a map pin drawable and the range in metres into display text. Equality and hashing cover
 * all ten fields, so two parsed copies of the same vehicle compare equal only if every field
 * matches.
 */
package fentetix;

import model.BaseModel;

import com.dalsalin.client.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;



public final class MicroVehicle extends BaseModel {

    @Expose
    @SerializedName("type")
    private VehicleType type;

    @Expose
    @SerializedName("id")
    private String vehicleId;

    @Expose
    @SerializedName("position")
    private Position position;

    /**
     * Boxed so a missing charge stays null instead of reading as 0.
     */
    @Expose
    @SerializedName("charge")
    private Float batteryPercent;

    /**
     * Range in metres, boxed so it can be absent; getTravelDistanceText divides it by 1000 to show
     * kilometres.
     */
    @Expose
    @SerializedName("range")
    private Integer rangeM;

    @Expose
    @SerializedName("pin_type")
    private String pinType;

    @Expose
    @SerializedName("icon_url")
    private String iconUrl;

    /**
     * The JSON "name" value; getName and the offer's map snippet both return it.
     */
    @Expose
    @SerializedName("name")
    private String displayId;

    @Expose
    @SerializedName("fleet_type")
    private String fleetType;

    @Expose
    @SerializedName("low_charge_warn")
    private Integer lowChargeWarn;

    public final Float getBatteryPercent() {
        return batteryPercent;
    }

    public final String getDisplayId() {
        return displayId;
    }

    /** The vehicle's name (getDisplayId, JSON "name"). */
    public final String getName() {
        return getDisplayId();
    }

    public final String getFleetType() {
        return fleetType;
    }

    // Every vehicle type currently uses the scooter pin.
    public final int getPinResId() {
        int i;
        // Switching on a null type throws NullPointerException, so type must be set before a pin
        // is requested.
        switch (type) {
            case Scooter:
                i = R.drawable.ic_pin_scooter;
                return i;
            default:
                i = R.drawable.ic_pin_scooter;
                return i;
        }
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getVehicleId() {
        return vehicleId;
    }

    public final Integer getLowChargeWarn() {
        return lowChargeWarn;
    }

    public final Position getPosition() {
        return position;
    }

    public final Integer getRangeM() {
        return rangeM;
    }

    /** The range in metres as a plain number, 0 when none is reported. */
    public final int getTimeLeft() {
        // Unboxes rangeM and returns 0 when it is null, so callers always get a plain int.
        return rangeM != null ? rangeM : 0;
    }

    /**
     * The range in kilometres with at most one decimal in the value_range text, e.g. 12345 gives
     * "12.3 km"; null when no range is reported.
     */
    public final String getTravelDistanceText() {
        if (rangeM == null) {
            return null;
        }
        // The "#.#" pattern keeps at most one decimal and drops a trailing zero: 12345 gives
        // "12.3", 12000 gives "12" and 50 gives "0". It rounds half-even and uses the default
        // locale's decimal separator.
        String km = new java.text.DecimalFormat("#.#").format(rangeM / 1000.0);
        // The kilometre text is passed as the format argument of the value_range string resource,
        // resolved through the application instance.
        return com.dalsalin.client.App.getInstance().getString(R.string.value_range, km);
    }

    public final VehicleType getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MicroVehicle)) {
            return false;
        }
        MicroVehicle microVehicle = (MicroVehicle) obj;
        if (this.type != microVehicle.type) {
            return false;
        }
        if (!Checks.areEqual(this.vehicleId, microVehicle.vehicleId)) {
            return false;
        }
        if (!Checks.areEqual(this.position, microVehicle.position)) {
            return false;
        }
        if (!Checks.areEqual(this.batteryPercent, microVehicle.batteryPercent)) {
            return false;
        }
        if (!Checks.areEqual(this.rangeM, microVehicle.rangeM)) {
            return false;
        }
        if (!Checks.areEqual(this.pinType, microVehicle.pinType)) {
            return false;
        }
        if (!Checks.areEqual(this.iconUrl, microVehicle.iconUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.displayId, microVehicle.displayId)) {
            return false;
        }
        if (!Checks.areEqual(this.fleetType, microVehicle.fleetType)) {
            return false;
        }
        if (!Checks.areEqual(this.lowChargeWarn, microVehicle.lowChargeWarn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // type and position are hashed without a null check, so both must be set before hashing;
        // every other field adds 0 when null.
        int hashCombine = (this.type.hashCode() * 31 + (this.vehicleId == null ? 0 : this.vehicleId.hashCode())) * 31;
        int hashCode = (this.position.hashCode() + hashCombine) * 31;
        Float batteryPercent = this.batteryPercent;
        int hashCode2 = (hashCode + (batteryPercent == null ? 0 : batteryPercent.hashCode())) * 31;
        Integer rangeM = this.rangeM;
        int hashCode3 = (hashCode2 + (rangeM == null ? 0 : rangeM.hashCode())) * 31;
        int hashCombine2 = (hashCode3 + (this.pinType == null ? 0 : this.pinType.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        int hashCode4 = (hashCombine2 + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        String displayId = this.displayId;
        int hashCode5 = (hashCode4 + (displayId == null ? 0 : displayId.hashCode())) * 31;
        int hashCombine3 = (hashCode5 + (this.fleetType == null ? 0 : this.fleetType.hashCode())) * 31;
        Integer lowChargeWarn = this.lowChargeWarn;
        return hashCombine3 + (lowChargeWarn != null ? lowChargeWarn.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MicroVehicle(type=" + this.type + ", id=" + this.vehicleId + ", position=" + this.position + ", batteryPercent=" + this.batteryPercent + ", rangeM=" + this.rangeM + ", pinType=" + this.pinType + ", iconUrl=" + this.iconUrl + ", displayId=" + this.displayId + ", fleetType=" + this.fleetType + ", lowChargeWarn=" + this.lowChargeWarn + ')';
    }

    /**
     * Vehicle kinds mapped from their JSON names, such as "e_bike" to EBike;
     * MicroVehicleOffer.getTitle shows the constant name rather than the JSON form.
     */
    public static enum VehicleType {
        @Expose
        @SerializedName("scooter")
        Scooter,
        @Expose
        @SerializedName("bike")
        Bike,
        @Expose
        @SerializedName("e_bike")
        EBike,
        @Expose
        @SerializedName("moped")
        Moped,
        @Expose
        @SerializedName("monocycle")
        Monocycle
    }
}
