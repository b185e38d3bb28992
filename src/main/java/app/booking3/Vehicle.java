/*
 * Describes a vehicle read from JSON: plate, model, colour name and hex, icon, the fleet offer it
 * belongs to, its fares and an optional note. The class extends BaseModel and has getters but no
 * setters. hashCode and toString use the same seven fields as equals and leave note out. Two
 * vehicles that differ only in their note therefore compare equal and hash alike.
 */
package app.booking3;

import model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class Vehicle extends BaseModel {

    @Expose
    @SerializedName("license_plate")
    private String licensePlate;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("color")
    private String color;

    /**
     * The colour as a hex string from color_hex, kept as text. Neither color nor colorHex has a
     * getter in this class, so they appear only in equals, hashCode and toString.
     */
    @Expose
    @SerializedName("color_hex")
    private String colorHex;

    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * Compared in equals through FleetOffer.equals. A vehicle's fleet therefore matches any offer
     * of the same type, even when prices or labels differ.
     */
    @Expose
    @SerializedName("fleet")
    private FleetOffer fleet;

    @Expose
    @SerializedName("fares")
    private Fares fares;

    /** The note shown under the vehicle; null when the server sends none. */
    @Expose
    @SerializedName("note")
    private VehicleNote note;


    public final Fares getFares() {
        return fares;
    }

    public final VehicleNote getNote() {
        return note;
    }

    public final FleetOffer getFleet() {
        return fleet;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getLicensePlate() {
        return licensePlate;
    }

    public final String getModel() {
        return model;
    }
    

    /**
     * Checks the seven fields before note and never calls the BaseModel version, so state
     * held in BaseModel does not affect equality.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Vehicle)) {
            return false;
        }
        Vehicle vehicle = (Vehicle) object;
        if (!h1.c_2.b(licensePlate, vehicle.licensePlate)) {
            return false;
        }
        if (!h1.c_2.b(model, vehicle.model)) {
            return false;
        }
        if (!h1.c_2.b(color, vehicle.color)) {
            return false;
        }
        if (!h1.c_2.b(colorHex, vehicle.colorHex)) {
            return false;
        }
        if (!h1.c_2.b(icon, vehicle.icon)) {
            return false;
        }
        if (!h1.c_2.b(fleet, vehicle.fleet)) {
            return false;
        }
        if (!h1.c_2.b(fares, vehicle.fares)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields in the same order as equals, with multiplier 31. licensePlate
        // and fleet are hashed directly, and model, color, colorHex, icon and fares add 0 when
        // null.
        int hash = ((((licensePlate.hashCode() * 31 + Objects.hashCode(model)) * 31 + Objects.hashCode(color)) * 31 + Objects.hashCode(colorHex)) * 31 + Objects.hashCode(icon)) * 31;
        int fleetHash = (fleet.hashCode() + hash) * 31;
        Fares fares = this.fares;
        return fleetHash + (fares == null ? 0 : fares.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.d_2.a("Vehicle(licensePlate=");
        sb.append(licensePlate);
        sb.append(", model=");
        sb.append(model);
        sb.append(", color=");
        sb.append(color);
        sb.append(", colorHex=");
        sb.append(colorHex);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", fleet=");
        sb.append(fleet);
        sb.append(", fares=");
        sb.append(fares);
        sb.append(')');
        return sb.toString();
    }
}
