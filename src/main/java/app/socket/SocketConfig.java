/*
 * Supplies the socket URL, read from app resources once when the class loads, and builds the MQTT
 * client id.
 */
package app.socket;

import app.camera.AppStrings;
import app.ui.PreferencesProvider;
import com.dalsalin.client.App;
import com.dalsalin.client.R;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import util.DeviceIds;

public final class SocketConfig {
    public static final SocketConfig instance = null;
    public static final String wssUrl = AppStrings.getStringChecked(R.string.wss_url, "App.instance.getString(id)");

    /**
     * The id is the client_id resource, a slash, then the value looked up under "device_id" in the
     * private "prefs" preferences; for client_id "c" and stored id "d1" the result is "c/d1".
     */
    public static final String buildClientId() {
        StringBuilder sb = new StringBuilder();
        String string = App.getInstance().getString(R.string.client_id);
        h1.c_2.g(string, "App.instance.getString(id)");
        StringBuilder append = sb.append(string).append('/');
        String str = new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )")).s("device_id");
        // an empty device id is replaced by a new random one
        return append.append(str.length() == 0
                ? DeviceIds.storeNewId(UUID.randomUUID(), "newId.toString()", new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0, "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )")), "device_id", "newId.toString()")
                : str).toString();
    }
}
