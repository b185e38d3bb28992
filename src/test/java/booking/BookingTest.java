package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.socket.SocketProvider;
import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.hivemq.client.mqtt.MqttClientState;
import start.BackendHost;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Booking a ride over MQTT: a signed-in user on the main screen orders; the ride's service connects
 * the socket to the broker stand-in (TLS websocket), subscribes, and sends the order, which the
 * backend stand-in's dispatcher answers on the user's status topic.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends BackendHost {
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

    /** Signed in through the app (a new account gives its name and email), then the intro's ride group opens the main screen. */
    static MainActivity signedInMain(Application app, String number) throws Exception {
        // One install across the tests: the socket client lives as long as the process and keeps
        // the device id it was built with, while Robolectric clears the preferences between tests.
        String client = SocketProvider.INSTANCE.getMqttClient().getConfig().getClientIdentifier().get().toString();
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("device_id", client.substring(client.indexOf('/') + 1)).commit();
        IntroFragmentActivity intro = StartAppTest.signIn(app, number);
        LoginActivity login = (LoginActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof LoginActivity && ((LoginActivity) a).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)).findFirst().get();
        List<EditText> inputs = new ArrayList<>();
        for (View v : StartAppTest.screen(login).requireView().getTouchables()) if (v instanceof EditText) inputs.add((EditText) v);
        inputs.get(0).setText("Ana");
        inputs.get(1).setText("Pop");
        StartAppTest.first(StartAppTest.screen(login).requireView(), Button.class).performClick();
        StartAppTest.settle(2000);
        StartAppTest.first(StartAppTest.screen(login).requireView(), EditText.class).setText("ana" + number.replace(" ", "") + "@example.com");
        StartAppTest.first(StartAppTest.screen(login).requireView(), Button.class).performClick();
        StartAppTest.settle(2000);
        return StartAppTest.openMain(app, intro).get();
    }
}
