package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.booking.state.BookingUiState;
import app.booking.state.PaymentStore;
import app.payment.AuthProvider;
import app.booking3.FleetOffer;
import app.booking3.XSell;
import app.flow.FlowController;
import app.flow.FlowState;
import app.socket.SocketProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import expense.business.PaymentMethod;
import fentetix.Place;
import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.hivemq.client.mqtt.MqttClientState;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Booking a ride over MQTT: a signed-in user on the main screen orders; the ride's service connects
 * the socket to the broker stand-in (TLS websocket), subscribes, and sends the order, which the
 * backend stand-in's dispatcher answers on the user's status topic.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startHost() {
        AndroidKeyStoreProvider.install();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        backend = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void socketConnectsAndSubscribesForTheSignedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signedInMain(app, "712 345 701");
        // The ride's service (as the main screen restarts it for a ride in progress) connects the socket.
        startRideService(app, ForegroundService.Action.Restate);
        StartAppTest.settle(5000);
        String device = deviceId(app);
        java.util.List<String> topics = backend.rides().subscriptions.get("passenger/" + device);
        System.out.println("booking: socket " + SocketProvider.INSTANCE.getMqttClient().getState() + " subscribed to " + topics);
        assertEquals(MqttClientState.CONNECTED, SocketProvider.INSTANCE.getMqttClient().getState());
        // Signed in with its access token, it listens on its device's down topics.
        assertTrue(topics.contains("v1/booking/" + device + "/down/status"));
        assertTrue(topics.contains("v1/booking/" + device + "/down/errors"));
    }

    private static String deviceId(Application app) {
        return app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("device_id", "");
    }

    /** Runs the services the app started (the ride's), as the platform does. */
    private static void runStartedServices(Application app) {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("booking: service started " + next.getComponent() + " " + next.getStringExtra("action"));
            if (next.getComponent() != null && next.getComponent().getClassName().equals(ForegroundService.class.getName())) {
                startRideService(app, ForegroundService.Action.valueOf(next.getStringExtra("action")));
            }
        }
    }

    private static ForegroundService service;

    /** Starts the ride's service as the platform does for the app's startForegroundService, and lists it as running. */
    private static ForegroundService startRideService(Application app, ForegroundService.Action action) {
        Intent intent = new Intent(app, ForegroundService.class).putExtra("action", action.name());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ForegroundService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        if (service == null) service = Robolectric.buildService(ForegroundService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        return service;
    }

    /** Launcher -> intro -> sign-in with the SMS code; back on the intro its page opens the main screen (goToFleetGroup). */
    static MainActivity signedInMain(Application app, String number) throws Exception {
        // One install across the tests: the socket client lives as long as the process and keeps
        // the device id it was built with, while Robolectric clears the preferences between tests.
        String client = SocketProvider.INSTANCE.getMqttClient().getConfig().getClientIdentifier().get().toString();
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("device_id", client.substring(client.indexOf('/') + 1)).commit();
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
        intro.introNavigator.navigateToLogin(intro, LoginActivity.SourceType.Intro);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StartAppTest.settle(1000);
        first(screen(login).requireView(), EditText.class).setText(number);
        first(screen(login).requireView(), Button.class).performClick();
        StartAppTest.settle(3000);
        first(screen(login).requireView(), EditText.class).setText(BackendServer.lastSmsCode());
        StartAppTest.settle(4000);
        // A new account's name and email steps.
        java.util.List<View> inputs = new java.util.ArrayList<>();
        collect(screen(login).requireView(), EditText.class, inputs);
        ((EditText) inputs.get(0)).setText("Ana");
        ((EditText) inputs.get(1)).setText("Pop");
        first(screen(login).requireView(), Button.class).performClick();
        StartAppTest.settle(2000);
        first(screen(login).requireView(), EditText.class).setText("ana" + number.replace(" ", "") + "@example.com");
        first(screen(login).requireView(), Button.class).performClick();
        StartAppTest.settle(2000);
        shadowOf(app).clearNextStartedActivities();
        intro.goToFleetGroup("ride", null);
        StartAppTest.settle(500);
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        StartAppTest.settle(2000);
        return main;
    }

    static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void collect(View view, Class<?> type, java.util.List<View> found) {
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && !(view instanceof android.widget.CompoundButton)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
