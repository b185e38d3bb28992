/*
 * Holds a first and last name passed as navigation arguments, read from a Bundle by fromBundle
 * into a string-keyed map that the getters, equals, hashCode and toString all read back.
 * fromBundle either stores both names or throws, so an instance it returns holds two non-null
 * strings.
 */
package nameinput;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NameInputFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static NameInputFragmentArgs fromBundle(Bundle bundle) {
        NameInputFragmentArgs __result = new NameInputFragmentArgs();
        // Sets the bundle's class loader to this class's loader before any value is read from it.
        bundle.setClassLoader(NameInputFragmentArgs.class.getClassLoader());
        // A missing key and a present key holding null are rejected with different
        // IllegalArgumentException messages; an empty string is accepted.
        if (bundle.containsKey("first_name")) {
            String firstName;
            firstName = bundle.getString("first_name");
            if (firstName == null) {
                throw new IllegalArgumentException("Argument \"first_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("first_name", firstName);
        } else {
            throw new IllegalArgumentException("Required argument \"first_name\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("last_name")) {
            String lastName;
            lastName = bundle.getString("last_name");
            if (lastName == null) {
                throw new IllegalArgumentException("Argument \"last_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("last_name", lastName);
        } else {
            throw new IllegalArgumentException("Required argument \"last_name\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getFirstName() {
        return (String) arguments.get("first_name");
    }

    @SuppressWarnings("unchecked")
    public String getLastName() {
        return (String) arguments.get("last_name");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NameInputFragmentArgs.class != object.getClass()) {
            return false;
        }
        NameInputFragmentArgs that = (NameInputFragmentArgs) object;
        // Key presence is compared apart from the values, so an absent key and a key mapped to
        // null count as different.
        if (arguments.containsKey("first_name") != that.arguments.containsKey("first_name")) {
            return false;
        }
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
            return false;
        }
        if (arguments.containsKey("last_name") != that.arguments.containsKey("last_name")) {
            return false;
        }
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the same two values as equals; with both names null the result is 31 * (31 * 1 + 0)
        // + 0 = 961.
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NameInputFragmentArgs{"
                + "firstName=" + getFirstName()
                + ", lastName=" + getLastName()
                + "}";
    }
}
