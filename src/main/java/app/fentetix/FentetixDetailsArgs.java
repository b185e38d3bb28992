/*
 * Holds the navigation arguments of the details screen in a map with the single key "offer".
 * fromBundle fills that map from a Bundle. equals, hashCode and toString are all computed from the
 * offer value.
 */
package app.fentetix;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FentetixDetailsArgs implements NavArgs {

    /**
     * The given map's entries are copied into a fresh map, so later changes to the caller's map
     * are not seen here.
     */
    public FentetixDetailsArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public FentetixDetailsArgs() {
        this.arguments = new HashMap();
    }

    /** The copying constructor with the second argument R8's callers pass, always null. */
    public FentetixDetailsArgs(HashMap hashMap, Object unused) {
        this(hashMap);
    }

    public static FentetixDetailsArgs fromBundle(Bundle bundle) {
        FentetixDetailsArgs fentetixDetailsFragmentArgs = new FentetixDetailsArgs();
        bundle.setClassLoader(FentetixDetailsArgs.class.getClassLoader());
        // The key's presence is checked rather than the value, so a stored null offer is kept as
        // null.
        if (bundle.containsKey("offer")) {
            String string = bundle.getString("offer");
            fentetixDetailsFragmentArgs.arguments.put("offer", string);
        } else {
            // A missing key stores the four-letter text "null", not a null reference. Because of
            // this, getOffer returns a non-null string whenever the key was absent.
            fentetixDetailsFragmentArgs.arguments.put("offer", "null");
        }
        return fentetixDetailsFragmentArgs;
    }

    public String getOffer() {
        return (String) this.arguments.get("offer");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FentetixDetailsArgs.class != obj.getClass()) {
            return false;
        }
        FentetixDetailsArgs fentetixDetailsFragmentArgs = (FentetixDetailsArgs) obj;
        // Two instances with the same offer value still differ if only one of them holds the key
        // at all.
        if (this.arguments.containsKey("offer") != fentetixDetailsFragmentArgs.arguments.containsKey("offer")) {
            return false;
        }
        if (getOffer() != null ? !getOffer().equals(fentetixDetailsFragmentArgs.getOffer()) : fentetixDetailsFragmentArgs.getOffer() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null offer hashes to 31, and otherwise the result is 31 plus the string's hash. This
        // agrees with equals for equal offers.
        return 31 + (getOffer() != null ? getOffer().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.d_2.a("FentetixDetailsFragmentArgs{offer=");
        builder.append(getOffer());
        builder.append("}");
        return builder.toString();
    }

    /**
     * This map is the only state, and it is exposed as a public field.
     */
    public final HashMap arguments;

}
