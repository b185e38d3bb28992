// Stand-in for Firebase Instance ID. The served firebase-iid gets its push token from Google Play
// services and Firebase's servers, which this host lacks; this one issues the token on the device:
// an installation id and a token drawn once per install and kept in the app's preferences.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseInstanceId {
    private final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return new FirebaseInstanceId(app);
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = app.getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", 0);
        String id = prefs.getString("fid", null);
        if (id == null) {
            id = random(16);
            String token = id + ":" + app.getOptions().getGcmSenderId() + ":" + random(96);
            prefs.edit().putString("fid", id).putString("token", token).apply();
        }
        return Tasks.forResult(new InstanceIdResult(id, prefs.getString("token", null)));
    }

    private static String random(int bytes) {
        byte[] data = new byte[bytes];
        new SecureRandom().nextBytes(data);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}
