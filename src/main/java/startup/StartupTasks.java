package startup;

import android.app.Application;

/**
 * Startup work that App.onCreate runs once the signing key is set; App logs a failure and goes on.
 * The first commit shows no task that runs here.
 */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void initialize(Application application) {
    }
}
