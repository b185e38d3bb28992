package measurement;

import android.content.Context;
import android.content.res.Resources;

/** Reads string resources by name (Play services' string resource lookup, as GmsUtils uses it). */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** The string resource name in the package, or null when the package has none. */
    public static String lookup(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The package whose resources hold the app's strings: the context's own. */
    public static String resolvePackage(Context context) {
        return context.getPackageName();
    }
}
