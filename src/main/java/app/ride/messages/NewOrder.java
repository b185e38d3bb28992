/*
 * Builds the request for a new order from pickup and destination places, order details, chosen
 * options, a payment method, a fleet type, an rid, a request timestamp and a priority flag, plus
 * the device language. Every field is final and set once in the constructor, which also captures
 * the language tag of the default locale. Equality, hashing and toString cover the nine
 * constructor values but leave lang out, so two orders built under different locales still compare
 * equal.
 */
package app.ride.messages;

import fentetix.Place;
import expense.business.OrderRequestPaymentMethod;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class NewOrder {

    @Expose
    @SerializedName(value = "pickup")
    private final Place pickup;

    @Expose
    @SerializedName(value = "details")
    private final String details;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in this
     * order and in its JSON.
     */
    @Expose
    @SerializedName(value = "selected_options")
    private final List<String> selectedOptions;

    @Expose
    @SerializedName(value = "destination")
    private final Place destination;

    @Expose
    @SerializedName(value = "payment_method")
    private final OrderRequestPaymentMethod paymentMethod;

    @Expose
    @SerializedName(value = "selected_fleet_type")
    private final String selectedFleetType;

    @Expose
    @SerializedName(value = "rid")
    private final String rid;

    @Expose
    @SerializedName(value = "requested_ts")
    private final long requestedTs;

    @Expose
    @SerializedName(value = "priority_ride")
    private final boolean priorityRide;

    /**
     * lang has no constructor parameter; it comes from the default locale at construction time, so
     * a US English default yields en-US.
     */
    @Expose
    @SerializedName(value = "lang")
    private final String lang;

    public NewOrder(
            Place pickup,
            String details,
            List<String> selectedOptions,
            Place destination,
            OrderRequestPaymentMethod paymentMethod,
            String selectedFleetType,
            String rid,
            long requestedTs,
            boolean priorityRide) {
        this.pickup = pickup;
        this.details = details;
        this.selectedOptions = selectedOptions;
        this.destination = destination;
        this.paymentMethod = paymentMethod;
        this.selectedFleetType = selectedFleetType;
        this.rid = rid;
        this.requestedTs = requestedTs;
        this.priorityRide = priorityRide;
        // The tag is read once here, so changing the default locale after construction does not
        // alter an existing order.
        String langTag = Locale.getDefault().toLanguageTag();
        this.lang = langTag;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewOrder)) return false;

        NewOrder that = (NewOrder) other;

        if (!Intrinsics.areEqual(this.pickup, that.pickup)) return false;

        if (!Intrinsics.areEqual(this.details, that.details)) return false;

        // List equality compares elements in order, so the same options in a different order make
        // the two orders unequal.
        if (!Intrinsics.areEqual(this.selectedOptions, that.selectedOptions)) return false;

        if (!Intrinsics.areEqual(this.destination, that.destination)) return false;

        if (!Intrinsics.areEqual(this.paymentMethod, that.paymentMethod)) return false;

        if (!Intrinsics.areEqual(this.selectedFleetType, that.selectedFleetType)) return false;

        if (!Intrinsics.areEqual(this.rid, that.rid)) return false;

        if (this.requestedTs != that.requestedTs) return false;

        if (this.priorityRide != that.priorityRide) return false;

        return true;
    }

    public int hashCode() {
        Place place = pickup;
        // Nullable references such as pickup add 0 to the hash when absent, matching the
        // null-tolerant checks in equals.
        int result = place == null ? 0 : place.hashCode();

        String str = details;
        int result2 = str == null ? 0 : str.hashCode();
        result = 31 * result + result2;

        result2 = selectedOptions.hashCode();
        result = 31 * result + result2;

        Place place2 = destination;
        result2 = place2 == null ? 0 : place2.hashCode();
        result = 31 * result + result2;

        OrderRequestPaymentMethod method = paymentMethod;
        result2 = method == null ? 0 : method.hashCode();
        result = 31 * result + result2;

        String str2 = selectedFleetType;
        result2 = str2 == null ? 0 : str2.hashCode();
        result = 31 * result + result2;

        result2 = rid.hashCode();
        result = 31 * result + result2;

        // Long.hashCode folds the timestamp to an int; a requestedTs of 5 contributes 5, since its
        // high 32 bits are zero.
        result = 31 * result + Long.hashCode(this.requestedTs);

        // The flag maps to 1 or 0, so with every earlier term fixed a priority order hashes
        // exactly one higher than a normal one.
        result2 = this.priorityRide ? 1 : 0;
        result = 31 * result + result2;

        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NewOrder(pickup=");

        sb.append(this.pickup)
                .append(", details=")
                .append(this.details)
                .append(", selectedOptions=")
                .append(this.selectedOptions)
                .append(", destination=")
                .append(this.destination)
                .append(", paymentMethod=");

        sb.append(this.paymentMethod)
                .append(", selectedFleetType=")
                .append(this.selectedFleetType)
                .append(", rid=")
                .append(this.rid)
                .append(", requestedTs=")
                .append(this.requestedTs)
                .append(", priorityRide=")
                .append(this.priorityRide)
                .append(')');
        return sb.toString();
    }
}
