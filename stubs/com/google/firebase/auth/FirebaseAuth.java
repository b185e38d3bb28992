// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served by the
// registry): only the members the app calls. No Firebase user is ever signed in on this host, so
// signing out leaves the instance without a user, as it already is.
package com.google.firebase.auth;

import android.util.Log;

public final class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
        Log.i("FirebaseAuth", "signed out");
    }
}
