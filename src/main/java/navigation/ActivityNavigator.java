package navigation;

import android.app.Activity;
import android.content.Intent;

import app.ui.RequestCode;

/**
 * app.navigation.ActivityNavigator under the name the scan screen calls it by.
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void startForResult(Activity activity, Intent intent, RequestCode requestCode) {
        app.navigation.ActivityNavigator.startForResult(activity, intent, requestCode);
    }
}
