/*
 * Opens a SharedPreferences file by name and mode through the application instance, so callers
 * need no Context; logMessage is passed only to c_2.g along with the result.
 */
package app.ui;

import android.content.SharedPreferences;

import com.dalsalin.client.App;
import h1.c_2;

public final class PreferencesProvider {

    public static SharedPreferences getPreferences(String fileName, int mode, String logMessage) {

        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(fileName, mode);
        c_2.g(sharedPreferences, logMessage);

        return sharedPreferences;
    }
}
