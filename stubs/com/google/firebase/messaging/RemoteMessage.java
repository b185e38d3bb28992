// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is not served): a push
// message over the extras bundle it arrived with (its fields are me.RemoteMessage's, the name the
// app's push service reads them by).
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class RemoteMessage extends me.RemoteMessage {

    public RemoteMessage(Bundle bundle) {
        super(bundle);
    }

    /** The message's string values, without the keys Firebase reserves; built once. */
    public Map<String, String> getData() {
        if (data == null) {
            ArrayMap<String, String> payload = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    payload.put(key, (String) value);
                }
            }
            data = payload;
        }
        return data;
    }
}
