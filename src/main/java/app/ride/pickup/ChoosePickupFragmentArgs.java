/*
 * Holds the navigation arguments of the choose-pickup screen in one map: the required strings
 * fallback and pickup_backup, and an optional to_order flag. fromBundle reads them from a Bundle,
 * and equals compares them by value.
 */
package app.ride.pickup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.d_2;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "varargs", "unused"})
public class ChoosePickupFragmentArgs implements d_2 {

    public final HashMap values;

    public ChoosePickupFragmentArgs() {
        this.values = new HashMap();
    }

    public ChoosePickupFragmentArgs(final HashMap argumentsMap) {
        this.values = new HashMap();
        // Copies the entries, so the new object does not share argumentsMap.
        this.values.putAll(argumentsMap);
    }

    @NonNull
    public static ChoosePickupFragmentArgs fromBundle(
            final @NonNull Bundle bundle
    ) {
        ChoosePickupFragmentArgs result = new ChoosePickupFragmentArgs();
        bundle.setClassLoader(ChoosePickupFragmentArgs.class.getClassLoader());
        // The required keys are checked in order, so a bundle missing both fallback and
        // pickup_backup reports fallback. Either key may still hold a null value.
        if (bundle.containsKey("fallback")) {
            String fallback = bundle.getString("fallback");
            result.values.put("fallback", fallback);
            if (bundle.containsKey("pickup_backup")) {
                String pickupBackup = bundle.getString("pickup_backup");
                result.values.put("pickup_backup", pickupBackup);
                if (bundle.containsKey("to_order")) {
                    boolean toOrder = bundle.getBoolean("to_order");
                    result.values.put("to_order", toOrder);
                } else {
                    // When to_order is absent, it defaults to false.
                    result.values.put("to_order", false);
                }

                return result;
            } else {
                throw new IllegalArgumentException("Required argument \"pickup_backup\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"fallback\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFallback() {
        return (String) this.values.get("fallback");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPickupBackup() {
        return (String) this.values.get("pickup_backup");
    }

    @SuppressWarnings("unchecked")
    public boolean getToOrder() {
        // to_order must be in the map, because unboxing a missing value throws
        // NullPointerException. An object from the no-argument constructor is one such case.
        return (Boolean) this.values.get("to_order");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ChoosePickupFragmentArgs.class != object.getClass()) {
            return false;
        }
        ChoosePickupFragmentArgs that = (ChoosePickupFragmentArgs) object;
        // Each key is compared by presence first and then by value, so a key that holds null does
        // not equal a key that is absent.
        if (this.values.containsKey("fallback") != that.values.containsKey("fallback")) {
            return false;
        }
        if (getFallback() != null ? !getFallback().equals(that.getFallback()) : that.getFallback() != null) {
            return false;
        }
        if (this.values.containsKey("pickup_backup") != that.values.containsKey("pickup_backup")) {
            return false;
        }
        if (getPickupBackup() != null ? !getPickupBackup().equals(that.getPickupBackup()) : that.getPickupBackup() != null) {
            return false;
        }
        if (this.values.containsKey("to_order") != that.values.containsKey("to_order")) {
            return false;
        }
        return getToOrder() == that.getToOrder();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getFallback() != null ? getFallback().hashCode() : 0);
        result = 31 * result + (getPickupBackup() != null ? getPickupBackup().hashCode() : 0);
        // Example: with every value null or false, the result goes from 1 to 31, then 31 * 31 =
        // 961, then 31 * 961 = 29791.
        result = 31 * result + (getToOrder() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChoosePickupFragmentArgs{"
                + "fallback=" + getFallback()
                + ", pickupBackup=" + getPickupBackup()
                + ", toOrder=" + getToOrder()
                + "}";
    }
}
