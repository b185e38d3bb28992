package tripend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.booking.state.PaymentStore;
import app.flow.FlowController;
import app.flow.FlowState;
import app.socket.SocketProvider;
import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import expense.business.PaymentMethod;
import fentetix.Place;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The trip's end: a signed-in passenger's ride, ordered from the main screen, is settled by the
 * dispatcher stand-in on the passenger's status topic; the app leads to rating and tipping, the
 * problem report, and paying during or after the ride.
 */
@RunWith(RobolectricTestRunner.class)
public class TripEndTest {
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
    public void ratesTheTripWithATip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = rideOn(app, "712 345 801", "{type:'cash',name:'Cash'}");
        // The car takes the passenger to the destination; the ride is paid in cash and can be rated.
        await(FlowState.Rating);
        JsonObject booking = backend.rides().bookings.get(device(app));
        Fragment rating = main.getFullScreenFragment();
        System.out.println("tripend: rating " + texts(rating) + " booking " + booking);
        rating.requireView().findViewById(R.id.tipping_1).performClick();
        RatingBar stars = StartAppTest.first(rating.requireView(), RatingBar.class);
        stars.setRating(5);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5, true);
        StartAppTest.settle(300);
        ((TextView) rating.requireView().findViewWithTag("binding_11")).performClick();
        await(FlowState.WhereTo);
        BackendServer.Order order = backend.order(booking.get("id").getAsString());
        assertEquals(5, order.rating);
        assertEquals(booking.getAsJsonArray("tips").get(1).getAsString(), order.tip);
    }

    @Test
    public void paysOnTheCryptoPageDuringTheRide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = rideOn(app, "712 345 803", "{type:'crypto',name:'Crypto'}");
        JsonObject held = backend.rides().settle(device(app), false);
        await(FlowState.CryptoPayment);
        WebView page = StartAppTest.first(main.getFullScreenFragment().requireView(), WebView.class);
        System.out.println("tripend: crypto " + shadowOf(page).getLastLoadedUrl());
        assertEquals(held.getAsJsonObject("payment").getAsJsonObject("webview_open").get("url").getAsString(), shadowOf(page).getLastLoadedUrl());
        // Paid there, the ride goes on to its end and its rating.
        await(FlowState.Rating);
    }

    @Test
    public void aRefusedCardBecomesADebtShownOverTheMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The ride is on a card the account's wallet no longer holds.
        MainActivity main = rideOn(app, "712 345 802", "{type:'card',card_id:77,name:'Visa 1111'}");
        JsonObject held = backend.rides().settle(device(app), false);
        await(FlowState.PreAuthorize);
        WebView page = StartAppTest.first(main.getFullScreenFragment().requireView(), WebView.class);
        assertEquals(held.getAsJsonObject("payment").getAsJsonObject("webview_open").get("url").getAsString(), shadowOf(page).getLastLoadedUrl());
        assertEquals(1, backend.wallet("+40712345802").getAsJsonArray("pre_authorizations").size());
        // At the destination the card is refused: the fare is a debt and the error shows over the map.
        await(() -> backend.wallet("+40712345802").getAsJsonArray("debts").size() == 1);
        StartAppTest.settle(2000);
        JsonObject ended = backend.rides().bookings.get(device(app));
        Fragment error = main.getSupportFragmentManager().findFragmentById(R.id.overlay_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("tripend: error " + error + " " + texts(error));
        assertTrue(texts(error).contains(ended.getAsJsonObject("display_error").get("message").getAsString()));
    }

    /** Signed in, the main screen orders a ride from the offers sheet; the dispatcher assigns a car. */
    private static MainActivity rideOn(Application app, String number, String method) throws Exception {
        // One install across the tests: the socket client keeps the device id it was built with.
        String client = SocketProvider.INSTANCE.getMqttClient().getConfig().getClientIdentifier().get().toString();
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("device_id", client.substring(client.indexOf('/') + 1)).commit();
        MainActivity main = StartAppTest.openMain(app, StartAppTest.signIn(app, number)).get();
        Gson gson = new Gson();
        PaymentStore.cardSelection.setValue(gson.fromJson("{name:'Piata Unirii',location:{lat:46.0511,lon:14.5051}}", Place.class));
        PaymentStore.selectedCardItem.setValue(gson.fromJson("{name:'Gara de Nord',location:{lat:46.0600,lon:14.5100}}", Place.class));
        if (method != null) PaymentStore.currentPaymentMethod.setValue(gson.fromJson(method, PaymentMethod.class));
        FlowController.determineState();
        StartAppTest.settle(3000);
        FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
        sheet.binding.itemsList.getChildAt(0).performClick();
        StartAppTest.settle(1000);
        // The ride's service sends the order, as the order button starts it (the platform's part).
        startService(app, new Intent(app, ForegroundService.class).putExtra("action", ForegroundService.Action.SearchRide.name()));
        await(FlowState.Tracking);
        return main;
    }

    private static String device(Application app) {
        return app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("device_id", "");
    }

    private static List<String> texts(Fragment fragment) {
        return StartAppTest.visibleTexts(fragment.requireView(), new ArrayList<>());
    }

    private static void await(FlowState state) throws Exception {
        await(() -> FlowController.stateLiveData.getValue() == state);
        assertEquals(state, FlowController.stateLiveData.getValue());
    }

    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 40_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            StartAppTest.settle(200);
            runStartedServices(RuntimeEnvironment.getApplication());
        }
        StartAppTest.settle(300);
    }

    private static ForegroundService service;

    /** Runs the ride's service the app started, as the platform does, listed as running. */
    private static void runStartedServices(Application app) {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent() != null && ForegroundService.class.getName().equals(next.getComponent().getClassName())) startService(app, next);
        }
    }

    private static void startService(Application app, Intent next) {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ForegroundService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        if (service == null) service = Robolectric.buildService(ForegroundService.class, next).create().get();
        service.onStartCommand(next, 0, 1);
    }
}
