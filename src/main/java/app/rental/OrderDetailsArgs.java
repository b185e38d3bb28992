package app.rental;

import android.os.Bundle;

import androidx.navigation.d_2;

import java.util.HashMap;

public class OrderDetailsArgs implements d_2 {
    public final HashMap values;

    /**
     * The map starts empty, so getOrder returns null until fromBundle stores a value.
     */
    public OrderDetailsArgs() {
        this.values = new HashMap();
    }

    /**
     * "order" must be present and non-null; otherwise IllegalArgumentException is thrown.
     */
    public static OrderDetailsArgs fromBundle(Bundle bundle) {
        OrderDetailsArgs orderDetailsArgs = new OrderDetailsArgs();
        bundle.setClassLoader(OrderDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("order")) {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        String str = bundle.getString("order");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }
        orderDetailsArgs.values.put("order", str);
        return orderDetailsArgs;
    }

    public String getOrder() {
        return (String) this.values.get("order");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OrderDetailsArgs.class != obj.getClass()) {
            return false;
        }
        OrderDetailsArgs orderDetailsArgs = (OrderDetailsArgs) obj;
        // Key presence is checked before the values, so an empty instance never equals a filled
        // one.
        if (this.values.containsKey("order") != orderDetailsArgs.values.containsKey("order")) {
            return false;
        }
        return getOrder() == null ? orderDetailsArgs.getOrder() == null : getOrder().equals(orderDetailsArgs.getOrder());
    }

    public int hashCode() {
        // A null order hashes to 31; order "a" gives 97 + 31 = 128.
        return (getOrder() != null ? getOrder().hashCode() : 0) + 31;
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.d_2.a("OrderDetailsFragmentArgs{order=");
        builder.append(getOrder());
        builder.append("}");
        return builder.toString();
    }
}
