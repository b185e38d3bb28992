/*
 * Holds the one optional navigation argument of the area-info screen, pickup_backup, in a map.
 * fromBundle fills it from a Bundle, and equals and hashCode compare it by value.
 */
package app.ride.pickup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.d_2;

import java.util.HashMap;

@SuppressWarnings({"All"})
public class AreaInfoFragmentArgs implements d_2 {

    // values and arguments are the same map object, so a put through either one is visible through
    // the other.
    public final HashMap values;
    /** values under the name the navigation action reads them by. */
    public final HashMap arguments;

    public AreaInfoFragmentArgs() {
        this.values = new HashMap();
        this.arguments = this.values;
    }

    @SuppressWarnings({"unchecked", "varargs"})
    public AreaInfoFragmentArgs(final HashMap argumentsMap) {
        this.values = new HashMap();
        this.arguments = this.values;
        // The entries are copied into a new map, so later changes to argumentsMap do not reach
        // this object.
        this.values.putAll(argumentsMap);
    }

    /** The copying constructor with the second argument R8's callers pass, always null. */
    public AreaInfoFragmentArgs(final HashMap argumentsMap, final Object unused) {
        this(argumentsMap);
    }

    @NonNull
    public static AreaInfoFragmentArgs fromBundle(
            @NonNull Bundle bundle
    ) {
        AreaInfoFragmentArgs result = new AreaInfoFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(AreaInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pickup_backup")) {
            String pickupBackup = bundle.getString("pickup_backup");
            result.values.put("pickup_backup", pickupBackup);
        } else {
            // A missing key is stored as null instead of being left out. equals compares key
            // presence first, so a bundle without pickup_backup matches one whose pickup_backup is
            // null.
            result.values.put("pickup_backup", null);
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPickupBackup() {
        return (String) this.values.get("pickup_backup");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AreaInfoFragmentArgs.class != object.getClass()) {
            return false;
        }
        AreaInfoFragmentArgs that = (AreaInfoFragmentArgs) object;
        if (this.values.containsKey("pickup_backup") != that.values.containsKey("pickup_backup")) {
            return false;
        }
        if (getPickupBackup() != null ? !getPickupBackup().equals(that.getPickupBackup()) : that.getPickupBackup() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null pickup_backup gives 31 * 1 + 0 = 31.
        result = 31 * result + (getPickupBackup() != null ? getPickupBackup().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AreaInfoFragmentArgs{"
                + "pickupBackup=" + getPickupBackup()
                + "}";
    }
}
