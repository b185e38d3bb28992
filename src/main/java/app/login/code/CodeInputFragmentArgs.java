/*
 * Holds the navigation arguments of the code input screen, which are just one required, non-null
 * string stored under "code_response" in the arguments map. fromBundle fills the map from a Bundle
 * and getCodeResponse reads it back. equals, hashCode and toString all depend only on that value.
 */
package app.login.code;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CodeInputFragmentArgs
implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CodeInputFragmentArgs fromBundle(Bundle bundle) {
        CodeInputFragmentArgs codeInputFragmentArgs = new CodeInputFragmentArgs();
        // The class loader is set before any read, so the bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(CodeInputFragmentArgs.class.getClassLoader());
        // A missing key throws here; a key that is present but holds null throws in the check
        // below.
        if (!bundle.containsKey("code_response")) {
            throw new IllegalArgumentException("Required argument \"code_response\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("code_response");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"code_response\" is marked as non-null but was passed a null value.");
        }
        codeInputFragmentArgs.arguments.put("code_response", string);
        return codeInputFragmentArgs;
    }

    public String getCodeResponse() {
        return (String)this.arguments.get("code_response");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && CodeInputFragmentArgs.class == object.getClass()) {
            CodeInputFragmentArgs codeInputFragmentArgs = (CodeInputFragmentArgs)object;
            if (this.arguments.containsKey("code_response") != codeInputFragmentArgs.arguments.containsKey("code_response")) {
                return false;
            }
            // bl is true when the two values differ; two null values count as equal.
            boolean bl = this.getCodeResponse() != null ? !this.getCodeResponse().equals(codeInputFragmentArgs.getCodeResponse()) : codeInputFragmentArgs.getCodeResponse() != null;
            return !bl;
        }
        return false;
    }

    public int hashCode() {
        // Example: with no value the hash is 31; with "abc" it is 31 plus "abc".hashCode().
        return 31 + (this.getCodeResponse() != null ? this.getCodeResponse().hashCode() : 0);
    }

    public String toString() {
        return android.support.v4.media.d_2.a("CodeInputFragmentArgs{codeResponse=").append(this.getCodeResponse()).append("}").toString();
    }
}
