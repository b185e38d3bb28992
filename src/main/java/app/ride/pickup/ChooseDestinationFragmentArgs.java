/*
 * Holds the navigation arguments of the choose-destination screen in one map: a required fallback
 * string and an optional clear_destination flag. fromBundle reads them from a Bundle, and equals
 * compares them by value.
 */
package app.ride.pickup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.d_2;

import java.util.HashMap;

public class ChooseDestinationFragmentArgs implements d_2 {

    public final HashMap values;

    public ChooseDestinationFragmentArgs() {
        this.values = new HashMap();
    }

    @SuppressWarnings({"unchecked", "varargs"})
    public ChooseDestinationFragmentArgs(final HashMap argumentsMap) {
        this.values = new HashMap();
        // Copies the entries into a map owned by this object, so later changes to argumentsMap are
        // not seen here.
        this.values.putAll(argumentsMap);
    }

    @NonNull
    public static ChooseDestinationFragmentArgs fromBundle(
            final @NonNull Bundle bundle
    ) {
        final ChooseDestinationFragmentArgs result = new ChooseDestinationFragmentArgs();
        bundle.setClassLoader(ChooseDestinationFragmentArgs.class.getClassLoader());
        // The fallback key must be present, although its value may be null. Without the key,
        // IllegalArgumentException is thrown and no object is returned.
        if (bundle.containsKey("fallback")) {
            final String fallback = bundle.getString("fallback");
            result.values.put("fallback", fallback);
            if (bundle.containsKey("clear_destination")) {
                final boolean clearDestination = bundle.getBoolean("clear_destination");
                result.values.put("clear_destination", clearDestination);
            } else {
                // When clear_destination is absent, it defaults to false.
                result.values.put("clear_destination", false);
            }
            return result;
        } else {
            throw new IllegalArgumentException("Required argument \"fallback\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("unchecked")
    public boolean getClearDestination() {
        // This unboxes the stored Boolean, so clear_destination must be in the map. An object
        // built with the no-argument constructor and never filled throws NullPointerException
        // here.
        return (Boolean) this.values.get("clear_destination");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFallback() {
        return (String) this.values.get("fallback");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ChooseDestinationFragmentArgs.class != object.getClass()) {
            return false;
        }
        final ChooseDestinationFragmentArgs that = (ChooseDestinationFragmentArgs) object;
        // Each key is compared by presence first and then by value, so a key that holds null does
        // not equal a key that is absent.
        if (this.values.containsKey("fallback") != that.values.containsKey("fallback")) {
            return false;
        }
        if (getFallback() != null ? !getFallback().equals(that.getFallback()) : that.getFallback() != null) {
            return false;
        }
        if (this.values.containsKey("clear_destination") != that.values.containsKey("clear_destination")) {
            return false;
        }
        return getClearDestination() == that.getClearDestination();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getFallback() != null ? getFallback().hashCode() : 0);
        // Example: fallback null and clearDestination true give 1, then 31 * 1 + 0 = 31, then 31 *
        // 31 + 1 = 962.
        result = 31 * result + (getClearDestination() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChooseDestinationFragmentArgs{"
                + "fallback=" + getFallback()
                + ", clearDestination=" + getClearDestination()
                + "}";
    }
}
