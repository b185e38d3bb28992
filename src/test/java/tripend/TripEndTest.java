package tripend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.booking.state.PaymentStore;
import app.flow.FlowController;
import app.flow.FlowState;
import app.databinding.CheckoutBinding;
import app.databinding.MapDrawerBinding;
import app.socket.SocketProvider;
import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import com.dalsalin.client.ui.main.ride.flow.trip_ended.GardaFenFragment;
import com.dalsalin.client.ui.profile.ProfileActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import expense.business.PaymentMethod;
import fentetix.Place;
import main.MainScreenTest;
import start.BackendHost;
import start.StartAppTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The trip's end: a signed-in passenger's ride, ordered from the main screen, is settled by the
 * dispatcher stand-in on the passenger's status topic; the app leads to paying during the ride.
 */
@RunWith(RobolectricTestRunner.class)
public class TripEndTest extends BackendHost {
    @Test
    public void ratesTheTripWithATip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = rideOn(app, "712 345 801", "{type:'cash',name:'Cash'}");
        // The car takes the passenger to the destination; the ride is paid in cash and can be rated.
        await(FlowState.Rating);
        JsonObject booking = backend.rides().bookings.get(device(app));
        Fragment rating = main.getFullScreenFragment();
        CheckoutBinding screen = (CheckoutBinding) ((GardaFenFragment) rating).binding;
        // The rating lies on an opaque screen over the map: its stars show, not the cars' markers below.
        assertTrue(opaqueOver(rating, screen.ratingBar));
        // A tip of the three the dispatcher offers, four stars, and send.
        StartAppTest.touch(screen.includedLayout.getRoot().findViewById(R.id.tipping_1));
        StartAppTest.touch(screen.ratingBar, 0.78f);
        StartAppTest.touch(screen.submitButton);
        BackendServer.Order order = backend.order(booking.get("id").getAsString());
        await(() -> order.rating > 0);
        assertEquals(4, order.rating);
        assertEquals(booking.getAsJsonArray("tips").get(1).getAsString(), order.tip);
        // The three tips offered differ.
        assertEquals(3, new java.util.HashSet<>(booking.getAsJsonArray("tips").asList()).size());
        // Sent, the screen drops the fare and the tips; back leads to a new ride.
        await(() -> texts(rating).size() == 3);
        assertEquals(List.of("Fare details", "Cash", "Send"), texts(rating));
        main.onBackPressed();
        await(FlowState.WhereTo);
        // Back on the where-to screen the menu icon opens the side menu; its header, with the
        // passenger's number, opens the profile.
        MainScreenTest.tap(main, ((MapDrawerBinding) main.binding).topAnchor);
        assertTrue(((MapDrawerBinding) main.binding).drawerLayout.isDrawerOpen(GravityCompat.START));
        View header = main.findViewById(R.id.profile_header);
        System.out.println("tripend: menu header " + StartAppTest.visibleTexts(header, new ArrayList<>()));
        assertTrue(StartAppTest.visibleTexts(header, new ArrayList<>()).contains("+40712345801"));
        shadowOf(app).clearNextStartedActivities();
        MainScreenTest.tap(main, header);
        assertEquals(ProfileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensTheFareDetailsFromTheRating() throws Exception {
        MainActivity main = rideOn(RuntimeEnvironment.getApplication(), "712 345 804", "{type:'cash',name:'Cash'}");
        await(FlowState.Rating);
        // The fare the dispatcher computed for the ride: the receipt's first line, shown by "Fare details".
        JsonObject line = backend.rides().bookings.get(device(RuntimeEnvironment.getApplication())).getAsJsonArray("receipt").get(0).getAsJsonArray().get(0).getAsJsonObject();
        ((CheckoutBinding) ((GardaFenFragment) main.getFullScreenFragment()).binding).titleText.performClick();
        await(FlowState.FareDetails);
        assertTrue(texts(main.getFullScreenFragment()).containsAll(List.of(line.get("title").getAsString(), line.get("value").getAsString())));
        // Their OK, at the screen's bottom, leads back to the rating.
        StartAppTest.touch(((app.databinding.OkListBinding) main.getFullScreenFragment().binding).okButton);
        await(FlowState.Rating);
    }

    @Test
    public void paysOnTheCryptoPageDuringTheRide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        sameDevice(app);
        JsonObject before = backend.rides().bookings.get(device(app));
        MainActivity main = rideOn(app, "712 345 803", "{type:'crypto',name:'Crypto'}");
        // Settled once the dispatcher holds this order (the device's last booking before it is an earlier
        // test's) and has given it its car: a loaded machine hears the order after the app tracks it.
        JsonObject[] settled = new JsonObject[1];
        await(() -> backend.rides().bookings.get(device(app)) != before && (settled[0] = backend.rides().settle(device(app), false)) != null);
        JsonObject held = settled[0];
        await(FlowState.CryptoPayment);
        await(() -> main.getFullScreenFragment() != null && main.getFullScreenFragment().getView() != null
                && StartAppTest.first(main.getFullScreenFragment().getView(), WebView.class) != null);
        WebView page = StartAppTest.first(main.getFullScreenFragment().requireView(), WebView.class);
        System.out.println("tripend: crypto " + shadowOf(page).getLastLoadedUrl());
        assertEquals(held.getAsJsonObject("payment").getAsJsonObject("webview_open").get("url").getAsString(), shadowOf(page).getLastLoadedUrl());
        // Paid there, the ride goes on to its end and its rating.
        await(FlowState.Rating);
    }

    @Test
    public void aRefusedCardBecomesADebtShownOverTheMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The passenger chooses a card added on the card page and orders from the offers; its bank declines the fare at the destination.
        MainActivity main = booking.BookingTest.signedInMain(app, "712 345 802");
        payment.CardPage.payWith(app, main, "4000 0000 0000 0002");
        Button order = booking.BookingTest.offers(main, "Economy").binding.actionButton;
        ShadowChoreographer.setPaused(true);
        order.performClick();
        await(FlowState.Tracking);
        await(() -> backend.wallet("+40712345802").getAsJsonArray("debts").size() == 1);
        JsonObject error = backend.rides().bookings.get(device(app)).getAsJsonObject("display_error");
        List<String> errorTexts = List.of(error.get("title").getAsString(), error.get("message").getAsString());
        java.util.function.Supplier<Fragment> shown = () -> main.getSupportFragmentManager().findFragmentById(R.id.overlay_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> shown.get() != null && shown.get().getView() != null && texts(shown.get()).containsAll(errorTexts));
        Fragment overlay = shown.get();
        assertEquals(error.get("id").getAsString(), backend.wallet("+40712345802").getAsJsonArray("debts").get(0).getAsString());
        assertTrue(texts(overlay).containsAll(errorTexts));
        // The error covers the ride sheet: opaque over the whole of it, so the sheet's texts don't read through.
        assertTrue(opaqueOver(overlay, main.getBottomFragment().requireView()));
        // The button under the error dismisses it: the overlay closes, and the error's id is kept as dismissed.
        ((app.databinding.DetailItemBinding) ((com.dalsalin.client.ui.main.shared.display_error.DisplayErrorFragment) overlay).binding).titleView.performClick();
        await(() -> overlay.getView() == null);
        assertEquals(null, overlay.getView());
        assertEquals(error.get("id").getAsString(), app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("dismissed_error_message", null));
    }

    /** Signed in, the main screen orders a ride from the offers sheet; the dispatcher assigns a car. */
    public static MainActivity rideOn(Application app, String number, String method) throws Exception {
        sameDevice(app);
        return rideOn(app, StartAppTest.signIn(app, number), method);
    }

    /** One install across the tests: the socket client keeps the device id it was built with. */
    public static void sameDevice(Application app) {
        String client = SocketProvider.INSTANCE.getMqttClient().getConfig().getClientIdentifier().get().toString();
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("device_id", client.substring(client.indexOf('/') + 1)).commit();
    }

    /** From the signed-in intro, the main screen orders a ride paid by the method. */
    public static MainActivity rideOn(Application app, IntroFragmentActivity intro, String method) throws Exception {
        MainActivity main = StartAppTest.openMain(app, intro).get();
        Gson gson = new Gson();
        PaymentStore.cardSelection.setValue(gson.fromJson("{name:'Piata Unirii',location:{lat:46.0511,lon:14.5051}}", Place.class));
        PaymentStore.selectedCardItem.setValue(gson.fromJson("{name:'Gara de Nord',location:{lat:46.0600,lon:14.5100}}", Place.class));
        if (method != null) PaymentStore.currentPaymentMethod.setValue(gson.fromJson(method, PaymentMethod.class));
        FlowController.determineState();
        StartAppTest.settle(3000);
        FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
        sheet.binding.itemsList.getChildAt(0).performClick();
        StartAppTest.settle(1000);
        // The method again: the account's methods, loaded meanwhile, replace the one set above.
        if (method != null) PaymentStore.currentPaymentMethod.setValue(gson.fromJson(method, PaymentMethod.class));
        // The ride's service sends the order, as the order button starts it (the platform's part).
        startService(app, new Intent(app, ForegroundService.class).putExtra("action", ForegroundService.Action.SearchRide.name()));
        await(FlowState.Tracking);
        return main;
    }

    public static String device(Application app) {
        return app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("device_id", "");
    }

    public static List<String> texts(Fragment fragment) {
        return StartAppTest.visibleTexts(fragment.requireView(), new ArrayList<>());
    }

    /** The screen lies on an opaque background over the whole of the view, so what is below it doesn't show there. */
    static boolean opaqueOver(Fragment screen, android.view.View view) {
        android.graphics.Rect over = new android.graphics.Rect(), under = new android.graphics.Rect();
        screen.requireView().getGlobalVisibleRect(over);
        view.getGlobalVisibleRect(under);
        return over.contains(under) && screen.requireView().getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE;
    }

    public static void await(FlowState state) throws Exception {
        await(() -> FlowController.stateLiveData.getValue() == state);
        assertEquals(state, FlowController.stateLiveData.getValue());
    }

    public static void await(java.util.function.BooleanSupplier done) throws Exception {
        // The search screen's circles repeat until the search ends, and each frame moves the test clock on
        // (an hour in a minute, past the stand-in's clock that later tests sync to): while waiting, frames
        // come only as the clock moves, 200 ms a step.
        boolean paused = ShadowChoreographer.isPaused();
        ShadowChoreographer.setPaused(true);
        try {
            for (long end = System.currentTimeMillis() + 40_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
                StartAppTest.settle(200);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                runStartedServices(RuntimeEnvironment.getApplication());
            }
        } finally {
            ShadowChoreographer.setPaused(paused);
        }
        // Frames asked for while paused wait for the clock: one frame's move draws the screen the wait leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StartAppTest.settle(300);
    }

    private static ForegroundService service;

    /** Runs the ride's service the app started, as the platform does, listed as running. */
    private static void runStartedServices(Application app) {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent() != null && ForegroundService.class.getName().equals(next.getComponent().getClassName())) startService(app, next);
        }
    }

    public static void startService(Application app, Intent next) {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ForegroundService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        if (service == null) service = Robolectric.buildService(ForegroundService.class, next).create().get();
        service.onStartCommand(next, 0, 1);
    }
}
