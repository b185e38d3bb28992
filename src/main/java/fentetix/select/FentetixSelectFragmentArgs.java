/*
 * Typed holder for the select screen's two string navigation arguments, fleetType and
 * selectedOffer, kept in a HashMap under those names. fromBundle fills it from a Bundle, and the
 * getters cast the stored values back to String. equals, hashCode and toString are all built from
 * the same two keys.
 */
package fentetix.select;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FentetixSelectFragmentArgs
implements NavArgs {
    public final HashMap arguments;

    public FentetixSelectFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map's entries into a new map, so later changes to the caller's map do not
     * reach this instance; passing a null map makes putAll throw.
     */
    public FentetixSelectFragmentArgs(HashMap arguments) {
        this.arguments = new HashMap();
        this.arguments.putAll(arguments);
    }

    /** The copying constructor with the second argument R8's callers pass, always null. */
    public FentetixSelectFragmentArgs(HashMap hashMap, Object unused) {
        this(hashMap);
    }

    public static FentetixSelectFragmentArgs fromBundle(Bundle bundle) {
        FentetixSelectFragmentArgs fentetixSelectFragmentArgs = new FentetixSelectFragmentArgs();
        // Sets the class loader before any value is read, so values in the bundle are unparcelled
        // with this class's loader.
        bundle.setClassLoader(FentetixSelectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fleetType")) {
            String fleetType = bundle.getString("fleetType");
            // fleetType must be present and non-null; a missing key or a null value throws
            // IllegalArgumentException before selectedOffer is looked at.
            if (fleetType == null) throw new IllegalArgumentException("Argument \"fleetType\" is marked as non-null but was passed a null value.");
            fentetixSelectFragmentArgs.arguments.put("fleetType", fleetType);
        } else {
            throw new IllegalArgumentException("Required argument \"fleetType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedOffer")) {
            // Unlike fleetType, a present key holding null is accepted here and stored as null.
            String selectedOffer = bundle.getString("selectedOffer");
            fentetixSelectFragmentArgs.arguments.put("selectedOffer", selectedOffer);
            return fentetixSelectFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"selectedOffer\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns null when the key was never put, as for an instance made by the no-argument
     * constructor.
     */
    public String getFleetType() {
        return (String)this.arguments.get("fleetType");
    }

    public String getSelectedOffer() {
        return (String)this.arguments.get("selectedOffer");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class<?> clazz = object.getClass();
            if (FentetixSelectFragmentArgs.class == clazz) {
                FentetixSelectFragmentArgs other = (FentetixSelectFragmentArgs)object;
                // Key presence is compared on its own first, because a missing key and a key
                // mapped to null both read as null through the getter.
                if (this.arguments.containsKey("fleetType") != other.arguments.containsKey("fleetType")) {
                    return false;
                }
                if (this.getFleetType() != null ? !this.getFleetType().equals(other.getFleetType()) : other.getFleetType() != null) {
                    return false;
                }
                if (this.arguments.containsKey("selectedOffer") != other.arguments.containsKey("selectedOffer")) {
                    return false;
                }
                if (this.getSelectedOffer() != null ? !this.getSelectedOffer().equals(other.getSelectedOffer()) : other.getSelectedOffer() != null) return false;
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String fleetType = this.getFleetType();
        // Example: with both values null, result is (0 + 31) * 31 = 961 and the hash is 961. A
        // missing key hashes the same as a null value, though equals tells them apart.
        int result = ((fleetType != null ? fleetType.hashCode() : 0) + 31) * 31;
        String selectedOffer = this.getSelectedOffer();
        return result + (selectedOffer != null ? selectedOffer.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("FentetixSelectFragmentArgs{fleetType=");
        stringBuilder.append(this.getFleetType());
        stringBuilder.append(", selectedOffer=");
        stringBuilder.append(this.getSelectedOffer());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
