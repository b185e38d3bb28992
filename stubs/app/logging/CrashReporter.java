// Stand-in for the crash reporter the app reaches as app.logging.CrashReporter (Firebase Crashlytics,
// not served by the registry): only the members the app calls. A report goes to the log.
package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
