package ic;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * Firebase's FirebaseApp as the first commit's instance-id classes read it (R8 left its fields
 * readable): a its application context, c its options, a() the check that it was not deleted. It
 * hands on to the library's FirebaseApp.
 */
public final class d_2 {
    public final FirebaseApp app;
    public final Context a;
    public final Options c;

    public d_2(FirebaseApp app) {
        this.app = app;
        this.a = app.getApplicationContext();
        this.c = new Options(app.getOptions());
    }

    /** Throws when the app was deleted (the library checks this on every getter). */
    public void a() {
        app.getName();
    }

    /** FirebaseOptions as R8 left its fields: b the application id, e the GCM sender id. */
    public static final class Options {
        public final String b;
        public final String e;

        public Options(FirebaseOptions options) {
            this.b = options.getApplicationId();
            this.e = options.getGcmSenderId();
        }
    }
}
