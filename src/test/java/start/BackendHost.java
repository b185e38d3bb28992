package start;

import backend.BackendServer;
import keystore.AndroidKeyStoreProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * The host every test class runs on: the Android Keystore provider, installed before the
 * application is created, and the backend stand-in where the app's api_url and auth_url point.
 */
public abstract class BackendHost {
    protected static BackendServer backend;

    @BeforeClass
    public static void startHost() {
        AndroidKeyStoreProvider.install();
        backend = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) backend.stop();
    }
}
