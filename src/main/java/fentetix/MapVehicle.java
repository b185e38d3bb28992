/*
 * Describes a vehicle pin on the map, mapped by Gson on top of model.BaseModel: an id, a position,
 * and a pin type with a fallback type. No getter exposes the id, but equals and toString include
 * it and hashCode starts from it.
 */
package fentetix;

import model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class MapVehicle extends BaseModel {
    /**
     * The JSON key and the toString label are both "id", while the Java field is vehicleId.
     */
    @Expose @SerializedName("id")  private String vehicleId;
    @Expose @SerializedName("position")  private Position position;
    @Expose @SerializedName("pin_type")  private String pinType;
    @Expose @SerializedName("pin_type_fallback")  private String pinTypeFallback;

    public MapVehicle() {}
    public final String getPinType() { return this.pinType; }
    public final String getPinTypeFallback() { return this.pinTypeFallback; }
    public final Position getPosition() { return this.position; }

    /**
     * equals does not call super.equals, so only the four fields declared here decide equality.
     */
    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof MapVehicle)) return false;
        final MapVehicle o = (MapVehicle) other;
        if (!h1.c_2.b(this.vehicleId, o.vehicleId)) return false;
        if (!h1.c_2.b(this.position, o.position)) return false;
        if (!h1.c_2.b(this.pinType, o.pinType)) return false;
        if (!h1.c_2.b(this.pinTypeFallback, o.pinTypeFallback)) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("MapVehicle(id=").append(this.vehicleId).append(", position=").append(this.position).append(", pinType=").append(this.pinType).append(", pinTypeFallback=").append(this.pinTypeFallback).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // vehicleId is dereferenced, so hashCode throws NullPointerException for a vehicle sent
        // without an id. Each of the other three fields adds 0 when null.
        int result = this.vehicleId.hashCode();
        result = result * 31 + (this.position != null ? this.position.hashCode() : 0);
        result = result * 31 + (this.pinType != null ? this.pinType.hashCode() : 0);
        result = result * 31 + (this.pinTypeFallback != null ? this.pinTypeFallback.hashCode() : 0);
        return result; 
    }
}
