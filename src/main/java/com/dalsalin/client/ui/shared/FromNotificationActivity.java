/*
 * Routes a tap on a notification: it reads the URL and auth-policy extras, then either starts the
 * intro screen with every extra forwarded or, when the intro is already open and the URL is not
 * blank, opens the notification web view, and it finishes itself in every case.
 */
package com.dalsalin.client.ui.shared;

import android.content.Intent;
import android.os.Bundle;

import fentetix.AuthPolicy;

import com.dalsalin.client.App;
import com.dalsalin.client.ui.NotificationWebViewActivity;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;

import g.e_2;

import kotlin.text.StringsKt;

/**
 * Opens the intro screen when it isn't open yet, otherwise the notification's URL, if there is one.
 */
public final class FromNotificationActivity extends e_2 {

    public AuthPolicy authPolicy;
    public String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing auth extra falls back to None, but a name that matches no AuthPolicy constant
        // makes valueOf throw IllegalArgumentException.
        String authName = getIntent().getStringExtra("n_url_auth");
        if(authName == null){
            authName = AuthPolicy.None.name();
        }
        authPolicy = AuthPolicy.valueOf(authName);
        url = getIntent().getStringExtra("n_url");
        if(url == null){
            url = "";
        }
        // Only this flag chooses the route, so while the intro is not open a blank URL still
        // starts the intro.
        boolean isAppLoaded = App.getInstance().getIntroActivityOpen();
        if(!isAppLoaded){
            Intent intent = new Intent(this, IntroFragmentActivity.class);
            // Copies all incoming extras, n_url and n_url_auth included, so the intro screen gets
            // the same values.
            intent.putExtras(getIntent());
            startActivity(intent);
        }
        else if (!StringsKt.isBlank(url)) {
            AuthPolicy auth = authPolicy == null ? AuthPolicy.None : authPolicy;
            Intent intent = new Intent(this, NotificationWebViewActivity.class);
            intent.putExtra("n_url", url);
            // The policy goes out under n_auth, not under the n_url_auth key it was read from.
            intent.putExtra("n_auth", auth.name());
            startActivity(intent);
        }
        // Runs on every branch, so with the intro open and a blank URL nothing is started and the
        // activity just closes.
        finish();
    }
}
