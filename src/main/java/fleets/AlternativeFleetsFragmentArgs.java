/*
 * Navigation arguments for a fragment: fromBundle demands a non-null String under the key group
 * and stores it in the arguments map, which getGroup reads back. equals, hashCode and toString all
 * go through that one entry.
 */
package fleets;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlternativeFleetsFragmentArgs implements NavArgs {
    /**
     * Raw and public, so anything can be put under group, but getGroup casts to String and fails
     * on any other type.
     */
    public final HashMap arguments = new HashMap();

    public static AlternativeFleetsFragmentArgs fromBundle(Bundle bundle) {
        AlternativeFleetsFragmentArgs alternativeFleetsFragmentArgs = new AlternativeFleetsFragmentArgs();
        // Sets the class loader before any value is read, so the bundle unparcels with this app's
        // classes.
        bundle.setClassLoader(AlternativeFleetsFragmentArgs.class.getClassLoader());
        // There are two failures: the key missing altogether, or present with a null value; both
        // throw IllegalArgumentException.
        if (bundle.containsKey("group")) {
            String string = bundle.getString("group");
            if (string != null) {
                alternativeFleetsFragmentArgs.arguments.put("group", string);
                return alternativeFleetsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
    }

    public String getGroup() {
        return (String) this.arguments.get("group");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AlternativeFleetsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AlternativeFleetsFragmentArgs alternativeFleetsFragmentArgs = (AlternativeFleetsFragmentArgs) obj;
        // Presence of the key is compared first, then the values, with two null groups counting as
        // equal.
        if (this.arguments.containsKey("group") != alternativeFleetsFragmentArgs.arguments.containsKey("group")) {
            return false;
        }
        if (getGroup() != null) {
            return getGroup().equals(alternativeFleetsFragmentArgs.getGroup());
        }
        if (alternativeFleetsFragmentArgs.getGroup() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Adds 31 to the group's hash; group "a" gives 97 + 31 = 128, and no group gives 31.
        return (getGroup() != null ? getGroup().hashCode() : 0) + 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AlternativeFleetsFragmentArgs{group=");
        sb.append(getGroup());
        sb.append("}");
        return sb.toString();
    }
}
