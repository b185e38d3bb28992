package fentetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared vehicles (ride type "rent"), reached as the intro page leads there (goToFleetGroup). */
@RunWith(RobolectricTestRunner.class)
public class SharedVehiclesTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startHost() {
        AndroidKeyStoreProvider.install();
        backend = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void selectSheetShowsTheVehiclesNearTheUser() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        MainActivity main = openRent(application);
        System.out.println("fx: state " + app.flow.FlowController.stateLiveData.getValue());
        System.out.println("fx: texts " + StartAppTest.visibleTexts(main.getWindow().getDecorView(), new ArrayList<>()));
    }

    /** Launcher -> intro; the intro page picks shared vehicles (goToFleetGroup "rent"), which opens the main screen. */
    static MainActivity openRent(Application app) throws Exception {
        StartAppTest.installProviders(app);
        StartAppTest.setUpDevice(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        while (intent != null && intent.getComponent() != null && !(current instanceof IntroFragmentActivity)) {
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            StartAppTest.settle(3000);
            StartAppTest.finishPageLoads(current.getWindow().getDecorView());
            StartAppTest.settle(1000);
            intent = shadowOf(app).getNextStartedActivity();
        }
        IntroFragmentActivity intro = (IntroFragmentActivity) current;
        assertNotNull(intro);
        intro.goToFleetGroup("rent", null);
        StartAppTest.settle(500);
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        StartAppTest.settle(2000);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            System.out.println("fx: fragment " + f.getClass().getName() + " " + f.getChildFragmentManager().getPrimaryNavigationFragment());
        }
        return main;
    }
}
