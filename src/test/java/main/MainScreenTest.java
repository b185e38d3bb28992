package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.PaymentDefaults;
import app.databinding.MapDrawerBinding;
import app.booking.state.PaymentStore;
import app.payment.AuthProvider;
import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import fentetix.Position;
import start.BackendHost;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen, reached as the intro page leads there (its JS bridge's goToFleetGroup): the map
 * with the user's own position and the cars near it, the side menu, and the network notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends BackendHost {
    private static org.robolectric.android.controller.ActivityController<MainActivity> shown;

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
        // A later fix (the user walked on) is the position the app goes on with.
        StartAppTest.moveTo(app, 46.0550, 14.5100);
        StartAppTest.settle(500);
        Position now = PaymentDefaults.defaultPaymentMethod.getValue();
        assertNear(46.0550, 14.5100, new LatLng(now.getLat(), now.getLon()), 1);
    }

    @Test
    public void sideMenuRowsOpenTheirScreensOrSignInFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMain(app);
        DrawerLayout drawer = ((MapDrawerBinding) main.binding).drawerLayout;
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // A tap on the menu icon, as the screen takes it where the icon is, opens the side menu.
        tap(main, ((MapDrawerBinding) main.binding).topAnchor);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView menu = StartAppTest.first(main.getSupportFragmentManager().findFragmentById(R.id.navigation_menu_fragment).requireView(), RecyclerView.class);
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
            // The row closed the menu; the icon opens it again.
            frames(main);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            tap(main, ((MapDrawerBinding) main.binding).topAnchor);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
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

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = StartAppTest.signIn(app, "712 345 690");
        String before = AuthProvider.INSTANCE.getAccessToken();
        // The signed-in session's token runs out: the main screen's call for the cars is refused
        // (401), the app refreshes its session with the refresh token and asks again.
        backend.expireSessions("+40712345690");
        shown = StartAppTest.openMain(app, intro);
        assertEquals(3, cars(shown.get().map).size());
        assertNotEquals(before, AuthProvider.INSTANCE.getAccessToken());
        assertTrue(AuthProvider.INSTANCE.isSignedIn());
        assertTrue(backend.signedIn("+40712345690"));
    }

    /** Launcher -> intro; the intro page chooses a ride (goToFleetGroup), which opens the main screen. */
    static MainActivity openMain(Application app) throws Exception {
        shown = StartAppTest.openMain(app, StartAppTest.launch(app));
        return shown.get();
    }

    /** A finger's tap on the screen at the middle of the view (down and up), then the screen draws. */
    public static void tap(MainActivity main, View view) throws Exception {
        StartAppTest.touch(view);
        frames(main);
    }

    /** The screen draws its frames for a while (the drawer slides as they are drawn). */
    private static void frames(MainActivity main) throws Exception {
        View screen = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            screen.draw(canvas);
        }
        StartAppTest.settle(200);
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
}
