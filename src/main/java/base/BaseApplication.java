package base;

import android.app.Application;

/**
 * The application base class that com.dalsalin.client.App extends.
 */
public class BaseApplication extends Application {
}
