package fentetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.BaseFentetixBinding;
import app.databinding.RidePaymentBinding;
import app.flow.FlowController;
import app.flow.FlowState;
import backend.BackendServer;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.MainActivity;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Shared vehicles (ride type "rent"), reached as the intro page leads there (goToFleetGroup). */
@RunWith(RobolectricTestRunner.class)
public class SharedVehiclesTest {
    private static BackendServer backend;
    private ActivityController<MainActivity> shown;

    @BeforeClass
    public static void startHost() {
        AndroidKeyStoreProvider.install();
        backend = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void closeMain() {
        if (shown != null) shown.pause().stop().destroy();
    }

    @Test
    public void selectSheetShowsTheVehiclesNearTheUser() throws Exception {
        MainActivity main = openRent(null);
        assertEquals(FlowState.FentetixSelect, FlowController.stateLiveData.getValue());
        List<String> texts = texts(main);
        System.out.println("fx: sheet " + texts);
        assertTrue(texts.toString(), texts.contains("0.25 EUR/min"));
    }

    @Test
    public void detailsOpenFromTheSheetAndRingTheVehicle() throws Exception {
        MainActivity main = openRent(null);
        String vehicle = openDetails(main);
        RidePaymentBinding details = (RidePaymentBinding) main.getFullScreenFragment().binding;
        details.actionFrame.performClick();
        StartAppTest.settle(2000);
        System.out.println("fx: rang " + vehicle + " " + backend.rings(vehicle) + " " + texts(main));
        assertEquals(1, backend.rings(vehicle));
    }

    @Test
    public void reservesTheVehicleThenCancelsTheReservation() throws Exception {
        MainActivity main = openRent("712 345 615");
        String vehicle = reserve(main);
        System.out.println("fx: panel " + main.getBottomFragment() + " " + texts(main));
        ((app.databinding.FentetixDetailBinding) main.getBottomFragment().binding).title4.performClick();
        StartAppTest.settle(500);
        confirm();
        StartAppTest.settle(3000);
        System.out.println("fx: canceled " + backend.rentStatus(vehicle) + " " + FlowController.stateLiveData.getValue() + " " + main.getBottomFragment() + " " + texts(main));
        assertEquals("canceled", backend.rentStatus(vehicle));
        assertEquals(FlowState.FentetixCanceled, FlowController.stateLiveData.getValue());
        assertTrue(texts(main).toString(), texts(main).contains("0.10 EUR"));
    }

    @Test
    public void reservationExpiresWhenTheServerSaysSo() throws Exception {
        MainActivity main = openRent("712 345 616");
        String vehicle = reserve(main);
        long timeout = BackendServer.reservationTimeoutMs;
        BackendServer.reservationTimeoutMs = 1;
        try {
            android.os.Bundle push = new android.os.Bundle();
            push.putString("n_ev", "umobility_ride_reservation_expired");
            push.putString("n_b_id", app.booking.state.PaymentStore.cardNumber.getValue());
            push.putString("n_title", "Reservation expired");
            push.putString("n_v", "The vehicle is free again");
            Robolectric.setupService(com.dalsalin.client.business.firebase.FcmService.class).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
            StartAppTest.settle(3000);
        } finally {
            BackendServer.reservationTimeoutMs = timeout;
        }
        android.app.NotificationManager notifications = main.getSystemService(android.app.NotificationManager.class);
        System.out.println("fx: expired " + backend.rentStatus(vehicle) + " " + FlowController.stateLiveData.getValue() + " " + shadowOf(notifications).getAllNotifications() + " " + texts(main));
        assertEquals("expired", backend.rentStatus(vehicle));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(FlowState.FentetixCanceled, FlowController.stateLiveData.getValue());
    }

    @Test
    public void aGuestIsAskedToSignInBeforeReserving() throws Exception {
        MainActivity main = openRent(null);
        String vehicle = openDetails(main);
        ((RidePaymentBinding) main.getFullScreenFragment().binding).subtitleText.performClick();
        StartAppTest.settle(2000);
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, backend.rentStatus(vehicle));
    }

    /** From the sheet: the vehicle's details, its reserve button; the reservation's confirmation is acknowledged. Returns the vehicle's id. */
    static String reserve(MainActivity main) throws Exception {
        String vehicle = openDetails(main);
        ((RidePaymentBinding) main.getFullScreenFragment().binding).subtitleText.performClick();
        StartAppTest.settle(3000);
        System.out.println("fx: reserved " + backend.rentStatus(vehicle) + " " + FlowController.stateLiveData.getValue() + " " + texts(main));
        assertEquals("reserved", backend.rentStatus(vehicle));
        confirm();
        assertEquals(FlowState.FentetixReserved, FlowController.stateLiveData.getValue());
        return vehicle;
    }

    /** The shown dialog's texts; its confirming button is tapped. */
    static void confirm() throws Exception {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("fx: dialog " + StartAppTest.visibleTexts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartAppTest.settle(2000);
    }

    /** Taps the selected vehicle on the sheet; the details screen opens. Returns the vehicle's id. */
    static String openDetails(MainActivity main) throws Exception {
        BaseFentetixBinding sheet = (BaseFentetixBinding) main.getBottomFragment().binding;
        sheet.actionPanel.getRoot().performClick();
        StartAppTest.settle(2000);
        assertEquals(FlowState.FentetixDetails, FlowController.stateLiveData.getValue());
        System.out.println("fx: details " + main.getFullScreenFragment() + " " + texts(main));
        return ((mapcluster.ClusterItemProvider) main.getFullScreenFragment()).getSelectedItem().getMicroVehicle().getVehicleId();
    }

    static List<String> texts(Activity activity) {
        return StartAppTest.visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Launcher -> intro (signed in with the number through the intro's login, or a guest); the intro page picks shared vehicles. */
    MainActivity openRent(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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
        if (phone != null) {
            intro.introNavigator.navigateToLogin(intro, LoginActivity.SourceType.Intro);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            StartAppTest.settle(1000);
            first(screen(login).requireView(), EditText.class).setText(phone);
            first(screen(login).requireView(), Button.class).performClick();
            StartAppTest.settle(3000);
            first(screen(login).requireView(), EditText.class).setText(BackendServer.lastSmsCode());
            StartAppTest.settle(4000);
            shadowOf(app).clearNextStartedActivities();
        }
        intro.goToFleetGroup("rent", null);
        StartAppTest.settle(500);
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        shown = Robolectric.buildActivity(MainActivity.class, intent).setup();
        StartAppTest.settle(3000);
        return shown.get();
    }

    private static Fragment screen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(com.dalsalin.client.R.id.fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends View> T first(View view, Class<T> type) {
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
