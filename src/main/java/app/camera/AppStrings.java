package app.camera;

import com.dalsalin.client.App;

public final class AppStrings {
    /**
     * The checks argument is ignored; only the resource lookup happens.
     */
    public static String getStringChecked(int id, String checks) {
        String string = App.getInstance().getString(id);
        return string;
    }

    public static String getString(int id) {
        return getStringChecked(id, null);
    }

    /** getStringChecked under the name some view models call it by. */
    public static String getString(int id, String checks) {
        return getStringChecked(id, checks);
    }
}
