/*
 * Holds the single required "booking" string navigation argument. fromBundle reads it from a
 * Bundle and getBooking returns it. Equality, hashing and toString depend only on that value.
 */
package app.rental;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FentetixHistoryArgs implements NavArgs {
    /**
     * Keyed by argument name. Only fromBundle stores "booking", so on an instance made with the
     * default constructor getBooking returns null.
     */
    public final HashMap values = new HashMap();

    public static FentetixHistoryArgs fromBundle(Bundle bundle) {
        FentetixHistoryArgs fentetixHistoryArgs = new FentetixHistoryArgs();
        bundle.setClassLoader(FentetixHistoryArgs.class.getClassLoader());
        // A missing key and a null value both fail with IllegalArgumentException, so every
        // instance returned by fromBundle holds a non-null booking.
        if (!bundle.containsKey("booking")) {
            throw new IllegalArgumentException("Required argument \"booking\" is missing and does not have an android:defaultValue");
        }
        String str = bundle.getString("booking");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"booking\" is marked as non-null but was passed a null value.");
        }
        fentetixHistoryArgs.values.put("booking", str);
        return fentetixHistoryArgs;
    }

    public String getBooking() {
        return (String) this.values.get("booking");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FentetixHistoryArgs.class != obj.getClass()) {
            return false;
        }
        FentetixHistoryArgs fentetixHistoryArgs = (FentetixHistoryArgs) obj;
        // Two instances differ when only one holds the key. Otherwise their bookings are compared,
        // and two nulls count as equal.
        if (this.values.containsKey("booking") != fentetixHistoryArgs.values.containsKey("booking")) {
            return false;
        }
        return getBooking() == null ? fentetixHistoryArgs.getBooking() == null : getBooking().equals(fentetixHistoryArgs.getBooking());
    }

    public int hashCode() {
        // Example: a null booking hashes to 31, and a booking whose string hash is 5 hashes to 36.
        return (getBooking() != null ? getBooking().hashCode() : 0) + 31;
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.d_2.a("FentetixHistoryFragmentArgs{booking=");
        builder.append(getBooking());
        builder.append("}");
        return builder.toString();
    }
}
