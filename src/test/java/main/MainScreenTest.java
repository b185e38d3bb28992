package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.PaymentStore;
import backend.BackendServer;
import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen, reached as the intro page leads there (its JS bridge's goToFleetGroup): the map
 * with the user's own position and the cars near it, the side menu, and the network notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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

    /** The main screen of a test closes at its end, as the next test opens its own. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> shown;

    @org.junit.After
    public void closeMain() {
        if (shown != null) shown.pause().stop().destroy();
        shown = null;
    }

    @Test
    public void mapShowsOwnPositionAndTheCarsNearIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMain(app);
        GoogleMap map = main.map;
        // The camera is on the user, whose position the my-location layer shows.
        assertTrue(map.isMyLocationEnabled());
        assertNear(46.0511, 14.5051, map.getCameraPosition().target, 1);
        assertNear(46.0511, 14.5051, new LatLng(map.getMyLocation().getLatitude(), map.getMyLocation().getLongitude()), 1);
        // The where-to sheet asked the backend for the cars near that position: they are on the map.
        List<Marker> cars = cars(map);
        System.out.println("main: cars " + cars.size() + " near " + map.getCameraPosition().target);
        assertEquals(3, cars.size());
        for (Marker car : cars) assertNear(46.0511, 14.5051, car.getPosition(), 3000);
    }

    @Test
    public void sideMenuRowsOpenTheirScreensOrSignInFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMain(app);
        RecyclerView menu = first(main.getSupportFragmentManager().findFragmentById(R.id.navigation_menu_fragment).requireView(), RecyclerView.class);
        String[] expected = {
                // Payment, OrderHistory, PrivacySettings, Support, Legal, AboutUs; signed out, the
                // account's screens start the sign-in, which resumes there.
                "com.dalsalin.client.ui.login.LoginActivity", "com.dalsalin.client.ui.login.LoginActivity",
                "com.dalsalin.client.ui.login.LoginActivity", "com.dalsalin.client.ui.SupportActivity",
                "com.dalsalin.client.ui.legal.LegalActivity", "com.dalsalin.client.ui.about.AboutActivity"};
        String[] sources = {"Payment", "OrderHistory", "PrivacySettings", null, null, null};
        assertEquals(expected.length, menu.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            menu.getChildAt(i).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            System.out.println("main: menu row " + i + " starts " + started.getComponent().getClassName() + " " + started.getExtras());
            assertEquals(expected[i], started.getComponent().getClassName());
            assertEquals(sources[i], started.getStringExtra("source"));
        }
    }

    @Test
    public void keepsTheSessionAcrossNetworkLossAndRestartsTheRideService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMain(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        View notice = main.findViewById(R.id.no_connection);
        assertFalse(notice.isShown());
        // The network drops: the callback the main screen registered hears of it.
        shadowOf(cm).setDefaultNetworkActive(false);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onLost(cm.getAllNetworks()[0]);
        }
        StartAppTest.settle(200);
        assertTrue(StartAppTest.visibleTexts(main.getWindow().getDecorView(), new ArrayList<>()).contains(app.getString(R.string.error_check_network)));
        // It comes back.
        shadowOf(cm).setDefaultNetworkActive(true);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onAvailable(cm.getAllNetworks()[0]);
        }
        StartAppTest.settle(200);
        assertFalse(notice.isShown());

        // Back on the screen with no ride, no service starts; with a ride in progress (a booking
        // id, active) its service is started again to restate it.
        shown.pause().resume();
        assertEquals(null, rideService(app));
        PaymentStore.cardToken.setValue("b-7");
        PaymentStore.isSubscription.setValue(true);
        shown.pause().resume();
        Intent service = rideService(app);
        assertEquals("Restate", service.getStringExtra("action"));
        PaymentStore.cardToken.setValue(null);
        PaymentStore.isSubscription.setValue(false);
    }

    /** Launcher -> intro; the intro page chooses a ride (goToFleetGroup), which opens the main screen. */
    static MainActivity openMain(Application app) throws Exception {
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
        intro.goToFleetGroup("ride", null);
        StartAppTest.settle(500);
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        shown = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = shown.get();
        // The splash (600 ms), then the where-to sheet's first refresh (500 ms) and its answer.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        StartAppTest.settle(2000);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            System.out.println("main: fragment " + f.getClass().getName() + " " + (f.getChildFragmentManager().getPrimaryNavigationFragment()));
        }
        return main;
    }

    /** The last start of the ride's service (ForegroundService) since the last look, or null. */
    private static Intent rideService(Application app) {
        Intent found = null;
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(ForegroundService.class.getName())) found = next;
        }
        return found;
    }

    private static List<Marker> cars(GoogleMap map) {
        List<Marker> cars = new ArrayList<>();
        for (Marker marker : map.drawnMarkers()) {
            if ("car".equals(marker.getTitle())) cars.add(marker);
        }
        return cars;
    }

    private static void assertNear(double lat, double lon, LatLng at, double meters) {
        double d = 6_371_000 * Math.hypot(Math.toRadians(at.latitude - lat), Math.toRadians(at.longitude - lon) * Math.cos(Math.toRadians(lat)));
        assertTrue(at + " is " + Math.round(d) + " m from " + lat + "," + lon, d <= meters);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
