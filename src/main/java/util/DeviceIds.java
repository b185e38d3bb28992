package util;

import androidx.appcompat.widget.l_2;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * The install's device id: a new one is kept in the prefs store so every later reader sees it.
 */
public final class DeviceIds {
    private DeviceIds() {
    }

    /** Stores newId under key and returns it as text; the messages name the checked expressions. */
    public static String storeNewId(UUID newId, String message, l_2 store, String key, String message2) {
        String id = newId.toString();
        Intrinsics.checkNotNullExpressionValue(id, message);
        store.x(key, id);
        Intrinsics.checkNotNullExpressionValue(id, message2);
        return id;
    }
}
