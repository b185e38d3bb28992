/*
 * Holds the navigation argument "item", a required non-null string, which fromBundle reads from a
 * Bundle into the arguments map that getItem, equals, hashCode and toString then read.
 */
package app.paymentfailed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentFailedFragmentArgs
implements NavArgs {
    /**
     * Keyed by argument name; only "item" is read, as a String.
     */
    public final HashMap arguments = new HashMap<>();

    public PaymentFailedFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public PaymentFailedFragmentArgs() {
    }

    public static PaymentFailedFragmentArgs fromBundle(Bundle bundle) {
        PaymentFailedFragmentArgs paymentFailedFragmentArgs = new PaymentFailedFragmentArgs();
        // Set before reading so the bundle can unpack its values with this class's loader.
        bundle.setClassLoader(PaymentFailedFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both throw IllegalArgumentException, with different
        // messages; only a non-null string yields an instance.
        if (bundle.containsKey("item")) {
            String string = bundle.getString("item");
            if (string != null) {
                paymentFailedFragmentArgs.arguments.put("item", string);
                return paymentFailedFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object != null && PaymentFailedFragmentArgs.class == object.getClass()) {
            PaymentFailedFragmentArgs that = (PaymentFailedFragmentArgs) object;
            // Two maps differ if one holds the key and the other lacks it, even when both getItem
            // calls return null.
            if (this.arguments.containsKey("item") != that.arguments.containsKey("item")) {
                return false;
            }
            if (this.getItem() != null ? !this.getItem().equals(that.getItem()) : that.getItem() != null) {
                result = false;
            }
            return result;
        }
        return false;
    }

    public String getItem() {
        return (String) this.arguments.get("item");
    }

    @Override
    public int hashCode() {
        int itemHash = 0;
        // The hash is 31 plus the item's hash, so a null item gives 31.
        int result = 31 * 1;
        if (this.getItem() != null) {
            itemHash = this.getItem().hashCode();
        }
        return result + itemHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = android.support.v4.media.d_2.a("PaymentFailedFragmentArgs{item=");
        stringBuilder.append(this.getItem());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
