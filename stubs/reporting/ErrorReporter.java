// Stand-in for the crash reporter the app reaches as reporting.ErrorReporter (Firebase Crashlytics,
// not served by the registry): only the members the app calls. A report goes to the log.
package reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
