package com.dalsalin.client;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.camera.MultiplexCallback;
import app.camera.control.CallbackAdapter;

/**
 * Launcher. Looks up the dynamic link that may have opened the app; CallbackAdapter starts the
 * intro with its invite URL, MultiplexCallback handles a failed lookup. Both finish this activity.
 */
public final class EntryPointActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new CallbackAdapter(this, DEFAULT_STATE))
                .addOnFailureListener(this, new MultiplexCallback(this, DEFAULT_STATE));
    }
}
