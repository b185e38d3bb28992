/*
 * Holds rid, a pickup, an optional destination, an optional fleet type, a payment method and a
 * priority flag, with value equality, a 31-based hash and toString over all six fields. Only rid,
 * pickup and destination carry @Expose; the other three have @SerializedName alone, which the
 * default Gson in BaseRequest.toMap still writes.
 */
package api.request;


import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FleetForPickupConfirmRequest extends BaseRequest {

    @Expose
    @SerializedName("destination")
    private final String destination;

    @Expose
    @SerializedName("pickup")
    private final String pickup;

    @Expose
    @SerializedName("rid")
    private final String rid;

    @SerializedName("selected_fleet_type")
    private final String selectedFleetType;

    @SerializedName("selected_payment_method")
    private final String selectedPaymentMethod;

    /**
     * A primitive boolean, so it is never null, is compared with == and is hashed as 1 or 0.
     */
    @SerializedName("with_priority")
    private final boolean withPriority;

    public FleetForPickupConfirmRequest(String rid, String pickup, String destination, String selectedFleetType, String selectedPaymentMethod, boolean withPriority) {
        c_2.h(selectedPaymentMethod, "selectedPaymentMethod");
        this.rid = rid;
        this.pickup = pickup;
        this.destination = destination;
        this.selectedFleetType = selectedFleetType;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.withPriority = withPriority;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FleetForPickupConfirmRequest)) {
            return false;
        }
        FleetForPickupConfirmRequest fleetForPickupConfirmRequest = (FleetForPickupConfirmRequest) other;
        if (!c_2.b(this.rid, fleetForPickupConfirmRequest.rid)) {
            return false;
        }
        if (!c_2.b(this.pickup, fleetForPickupConfirmRequest.pickup)) {
            return false;
        }
        if (!c_2.b(this.destination, fleetForPickupConfirmRequest.destination)) {
            return false;
        }
        if (!c_2.b(this.selectedFleetType, fleetForPickupConfirmRequest.selectedFleetType)) {
            return false;
        }
        if (!c_2.b(this.selectedPaymentMethod, fleetForPickupConfirmRequest.selectedPaymentMethod)) {
            return false;
        }
        return this.withPriority == fleetForPickupConfirmRequest.withPriority;
    }

    public int hashCode() {
        // rid and pickup are dereferenced directly, so hashing needs both non-null, while
        // destination and selectedFleetType may be null and then add 0. Fields are folded in the
        // order equals checks them, each step multiplying the running value by 31.
        int pickupHash = (this.rid.hashCode() * 31 + this.pickup.hashCode()) * 31;
        String destination = this.destination;
        int destinationHash = (pickupHash + (destination == null ? 0 : destination.hashCode())) * 31;
        String selectedFleetType = this.selectedFleetType;
        int paymentHash = ((destinationHash + (selectedFleetType != null ? selectedFleetType.hashCode() : 0)) * 31 + this.selectedPaymentMethod.hashCode()) * 31;
        // The flag enters last, unmultiplied, so two requests that differ only in withPriority
        // hash exactly one apart.
        int priority = this.withPriority ? 1 : 0;
        return paymentHash + priority;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FleetForPickupConfirmRequest(rid=");
        sb.append(this.rid);
        sb.append(", pickup=");
        sb.append(this.pickup);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", selectedFleetType=");
        sb.append(this.selectedFleetType);
        sb.append(", selectedPaymentMethod=");
        sb.append(this.selectedPaymentMethod);
        sb.append(", withPriority=");
        return sb.append(this.withPriority).append(')').toString();
    }
}
