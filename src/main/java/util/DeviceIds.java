package util;

import androidx.appcompat.widget.l_2;

import java.util.UUID;

/**
 * Stores a freshly generated device id. Callers pass the new UUID and the prefs store; the id is
 * saved under the key and returned, so every topic built afterwards reads the same id.
 */
public final class DeviceIds {
    private DeviceIds() {
    }

    public static String storeNewId(UUID newId, String check, l_2 store, String key, String check2) {
        String id = newId.toString();
        store.x(key, id);
        return id;
    }
}
