/*
 * Navigation arguments for the email screen, held in a map keyed by argument name. fromBundle
 * reads both required values, email as a non-null string and showSkip as a boolean, and throws
 * IllegalArgumentException when either is missing or email is null. The getters, equals, hashCode
 * and toString all read from that map.
 */
package email;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public EmailFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static EmailFragmentArgs fromBundle(Bundle bundle) {
        EmailFragmentArgs __result = new EmailFragmentArgs();
        // The class loader is set before any value is read, so the bundle unparcels with this
        // class's loader.
        bundle.setClassLoader(EmailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("email")) {
            String email = bundle.getString("email");
            if (email != null) {
                EmailFragmentArgs emailFragmentArgs = __result;
                emailFragmentArgs.arguments.put("email", email);
                // showSkip is checked only after email passes both tests, so a bundle missing both
                // reports the email error first.
                if (bundle.containsKey("showSkip")) {
                    emailFragmentArgs.arguments.put("showSkip", Boolean.valueOf(bundle.getBoolean("showSkip")));
                    return __result;
                }
                throw new IllegalArgumentException("Required argument \"showSkip\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public boolean getShowSkip() {
        // Unboxing needs the showSkip key present; on a map from the plain constructor it throws
        // NullPointerException, and so do equals, hashCode and toString, which call this.
        return ((Boolean) this.arguments.get("showSkip")).booleanValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EmailFragmentArgs.class != object.getClass()) {
            return false;
        }
        EmailFragmentArgs that = (EmailFragmentArgs) object;
        if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? that.getEmail() != null : !getEmail().equals(that.getEmail())) {
            return false;
        }
        return this.arguments.containsKey("showSkip") == that.arguments.containsKey("showSkip") && getShowSkip() == that.getShowSkip();
    }

    public int hashCode() {
        int i;
        int i2 = 0;
        if (getEmail() != null) {
            i = getEmail().hashCode();
        } else {
            i = 0;
        }
        // Worked value: email "a" hashes to 97, giving (97 + 31) * 31 = 3968, plus 1 when showSkip
        // is true; a null email starts from 0, giving 961.
        int i3 = (i + 31) * 31;
        if (getShowSkip()) {
            i2 = 1;
        }
        return i3 + i2;
    }

    public String toString() {
        return "EmailFragmentArgs{email=" + getEmail() + ", showSkip=" + getShowSkip() + "}";
    }

}
