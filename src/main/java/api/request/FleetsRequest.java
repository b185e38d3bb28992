/*
 * Holds a pickup, optional destination and fleet type, a payment method and a priority flag: the
 * same fields as FleetForPickupConfirmRequest without rid, with matching equality, hashing and
 * toString. pickup and destination carry @Expose; the other three rely on @SerializedName only.
 */
package api.request;


import h1.c_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FleetsRequest extends BaseRequest {

    @Expose
    @SerializedName("destination")
    private final String destination;

    @Expose
    @SerializedName("pickup")
    private final String pickup;

    @SerializedName("selected_fleet_type")
    private final String selectedFleetType;

    @SerializedName("selected_payment_method")
    private final String selectedPaymentMethod;

    @SerializedName("with_priority")
    private final boolean withPriority;

    public FleetsRequest(String pickup, String destination, String selectedFleetType, String selectedPaymentMethod, boolean withPriority) {
        c_2.h(pickup, "pickup");
        c_2.h(selectedPaymentMethod, "selectedPaymentMethod");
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
        if (!(other instanceof FleetsRequest)) {
            return false;
        }
        FleetsRequest fleetsRequest = (FleetsRequest) other;
        if (!c_2.b(this.pickup, fleetsRequest.pickup)) {
            return false;
        }
        if (!c_2.b(this.destination, fleetsRequest.destination)) {
            return false;
        }
        if (!c_2.b(this.selectedFleetType, fleetsRequest.selectedFleetType)) {
            return false;
        }
        if (!c_2.b(this.selectedPaymentMethod, fleetsRequest.selectedPaymentMethod)) {
            return false;
        }
        return this.withPriority == fleetsRequest.withPriority;
    }

    public int hashCode() {
        // pickup and selectedPaymentMethod are dereferenced directly and must be non-null here;
        // destination and selectedFleetType add 0 when null. With both optional fields null the
        // result is pickup.hashCode() * 31^4 + selectedPaymentMethod.hashCode() * 31 + priority,
        // in int arithmetic that may wrap.
        int hash = this.pickup.hashCode() * 31;
        String destination = this.destination;
        int destinationHash = (hash + (destination == null ? 0 : destination.hashCode())) * 31;
        String selectedFleetType = this.selectedFleetType;
        int paymentHash = ((destinationHash + (selectedFleetType != null ? selectedFleetType.hashCode() : 0)) * 31 + this.selectedPaymentMethod.hashCode()) * 31;
        // withPriority is the final, unmultiplied term: 1 when true, 0 when false.
        int priority = this.withPriority ? 1 : 0;
        return paymentHash + priority;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FleetsRequest(pickup=");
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
