// Stand-in for firebase-messaging's RemoteMessage under the name the app's push service uses
// (firebase-messaging is not served): the extras bundle a message arrived with, and its string
// data once read (the service fills it). com.google.firebase.messaging.RemoteMessage extends it.
package me;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
