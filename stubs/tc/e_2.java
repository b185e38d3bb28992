// Stand-in for the crash reporter (Firebase Crashlytics, not served by the registry) under the
// obfuscated name the app calls, tc.e_2: a() is getInstance(), b(t) records a non-fatal exception.
package tc;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class e_2 {

    private static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    public static e_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
