package app.booking3;

import runtime.q_2;
import model.BaseModel;

/**
 * Vehicle details with its offer and fares. All fields have getters only, except color and
 * colorHex, which have none here.
 */
public final class Vehicle extends BaseModel {

    @qe.a_2
    @qe.c_2("license_plate")
    private String licensePlate;

    @qe.a_2
    @qe.c_2("model")
    private String model;

    @qe.a_2
    @qe.c_2("color")
    private String color;

    @qe.a_2
    @qe.c_2("color_hex")
    private String colorHex;

    @qe.a_2
    @qe.c_2("icon")
    private String icon;

    @qe.a_2
    @qe.c_2("fleet")
    private FleetOffer fleet;

    @qe.a_2
    @qe.c_2("fares")
    private Fares fares;


    public final Fares getFares() {
        return fares;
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
     * Checks only the seven fields declared here and never calls the BaseModel version, so state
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
        // Folds licensePlate, model, color, colorHex and icon in that order, then fleet and fares.
        // A null fares adds 0.
        int hash = q_2.a(icon, q_2.a(colorHex, q_2.a(color, q_2.a(model, licensePlate.hashCode() * 31, 31), 31), 31), 31);
        // The fleet part ignores that offer's expiresIn, receivedAt and groupType, so those
        // setters leave this hash unchanged.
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
