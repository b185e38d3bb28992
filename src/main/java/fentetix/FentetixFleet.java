/*
 * Describes one vehicle fleet as parsed by Gson: its id, validation settings, messages, an
 * optional price rate and its list of vehicle offers. Only messages and vehicles have getters; the
 * id, validation and price rate are read here only by equals, hashCode and toString. The nested
 * FleetValidation holds a single low-battery threshold and compares by value.
 */
package fentetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;

public final class FentetixFleet {

    @Expose
    @SerializedName("id")
    private String fleetId;
    @Expose
    @SerializedName("validations")
    private FleetValidation validation;
    @Expose
    @SerializedName("messages")
    private FentetixMessages messages;
    @Expose
    @SerializedName("price_rate")
    private FentetixPriceRate priceRate;
    /**
     * The fleet's vehicle offers; getVehicles hands back this list reference itself, not a copy.
     */
    @Expose
    @SerializedName("vehicles")
    private List<MicroVehicleOffer> vehicles;

    public final FentetixMessages getMessages() {
        return this.messages;
    }

    public final List<MicroVehicleOffer> getVehicles() {
        return this.vehicles;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FentetixFleet)) {
            return false;
        }
        FentetixFleet fentetixFleet = (FentetixFleet) obj;
        if (!Checks.areEqual(this.fleetId, fentetixFleet.fleetId)) {
            return false;
        }
        if (!Checks.areEqual(this.validation, fentetixFleet.validation)) {
            return false;
        }
        if (!Checks.areEqual(this.messages, fentetixFleet.messages)) {
            return false;
        }
        if (!Checks.areEqual(this.priceRate, fentetixFleet.priceRate)) {
            return false;
        }
        if (!Checks.areEqual(this.vehicles, fentetixFleet.vehicles)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes fleetId, validation, messages and vehicles without null checks, so all four must
        // be present before hashing; only priceRate may be null, in which case it adds 0.
        int hashCode = (this.validation.hashCode() + this.fleetId.hashCode() * 31) * 31;
        int hashCode2 = (this.messages.hashCode() + hashCode) * 31;
        FentetixPriceRate fentetixPriceRate = this.priceRate;
        int hashCode3 = (hashCode2 + (fentetixPriceRate == null ? 0 : fentetixPriceRate.hashCode())) * 31;
        return this.vehicles.hashCode() + hashCode3;
    }

    @Override
    public String toString() {
        return "FentetixFleet(id=" + this.fleetId + ", validation=" + this.validation + ", messages=" + this.messages + ", priceRate=" + this.priceRate + ", vehicles=" + this.vehicles + ')';
    }

    /**
     * Validation settings of a fleet, read from the JSON object "validations".
     */
    public static final class FleetValidation {

        @Expose
        @SerializedName("low_battery_warning")
        private float lowBatteryWarning;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FleetValidation)) {
                return false;
            }
            if (!Checks.areEqual(Float.valueOf(this.lowBatteryWarning), Float.valueOf(((FleetValidation) obj).lowBatteryWarning))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the raw float bits, so 0.0 and -0.0 give different hashes.
            return Float.floatToIntBits(this.lowBatteryWarning);
        }

        @Override
        public String toString() {
            return "Validation(lowBatteryWarning=" + this.lowBatteryWarning + ')';
        }
    }
}
