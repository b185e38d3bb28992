/*
 * Robolectric tests that drive the shared-vehicle flow of the main screen against the backend
 * reachable through BackendHost: the nearby sheet and its map markers, the details screen,
 * reserving, cancelling and expiry, scanning or typing a vehicle code, and a guest signing in
 * midway. Every test starts with openRent, and the helpers build on one another: openDetails, then
 * reserve, which opens the details, then ride, which reserves and then calls openScan. After each
 * step, StartAppTest.settle lets posted work and server replies finish before anything is
 * asserted. Activities that the app starts are read from the application's next started intent,
 * built by hand, and their results are handed back with receiveResult.
 */
package fentetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;


import app.databinding.BaseFentetixBinding;
import app.databinding.RidePaymentBinding;
import app.flow.FlowController;
import app.flow.FlowState;
import backend.BackendServer;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.fentetix.flow.select.FentetixSelectFragment;
import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;
import com.dalsalin.client.ui.main.fentetix.options.how_to_ride.HowToRideActivity;
import start.BackendHost;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared vehicles (ride type "rent"), reached as the intro page leads there (goToFleetGroup). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the map's icons decode as on a device
public class SharedVehiclesTest extends BackendHost {
    /**
     * A guest lands on the selection sheet; the test checks the sheet's price text, a marker for
     * each nearby offer, and that tapping a marker changes the selection.
     */
    @Test
    public void selectSheetShowsTheVehiclesNearTheUser() throws Exception {
        MainActivity main = openRent(null);
        assertEquals(FlowState.FentetixSelect, FlowController.stateLiveData.getValue());
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("0.25 EUR/min"));
        List<com.google.android.gms.maps.model.Marker> drawn = main.map.drawnMarkers();
        List<fentetix.MicroVehicleOffer> offers = FentetixSelectFragment.getViewModel((FentetixSelectFragment) main.getBottomFragment()).getNearbyList().getValue();
        // A marker at each vehicle near the user (beside the taxis near them).
        assertTrue(!offers.isEmpty());
        for (fentetix.MicroVehicleOffer offer : offers) {
            // Vehicle markers are told apart from the others by having no title, and an offer's
            // position must equal the marker's position exactly.
            assertTrue(offer.getPosition().toString(), drawn.stream().anyMatch(m -> m.getPosition().equals(offer.getPosition()) && m.getTitle() == null));
        }
        // A tap on another vehicle's marker selects it on the sheet, which then shows its name.
        FentetixSelectFragment sheet = (FentetixSelectFragment) main.getBottomFragment();
        // The test needs at least two nearby offers: with only the selected one, get() throws and
        // the test fails.
        fentetix.MicroVehicleOffer other = offers.stream().filter(o -> o != sheet.getSelectedItem()).findFirst().get();
        // The offer's position is converted to screen pixels through the map's projection, so the
        // down and up events land on its marker.
        android.graphics.Point at = main.map.getProjection().toScreenLocation(other.getPosition());
        android.view.View map = StartAppTest.first(main.getWindow().getDecorView(), com.google.android.gms.maps.MapView.class);
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point count as a tap on the map view.
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at.x, at.y, 0));
        StartAppTest.settle(1000);
        assertEquals(other, sheet.getSelectedItem());
        assertTrue(texts(main).toString(), texts(main).contains(other.getMicroVehicle().getDisplayId()));
    }

    @Test
    public void detailsOpenFromTheSheetAndRingTheVehicle() throws Exception {
        MainActivity main = openRent(null);
        String vehicle = openDetails(main);
        // The details' buttons say what they do.
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("Ring", "Reserve", "Scan code", "Close")));
        RidePaymentBinding details = (RidePaymentBinding) main.getFullScreenFragment().binding;
        details.actionFrame.performClick();
        StartAppTest.settle(2000);
        // The first tap is made while the device is still at its first fix, and the backend counts
        // exactly one ring.
        assertEquals(1, backend.rings(vehicle));
        // The device's next fixes, 100 m and then 1.7 km off: ring goes out with the latest, too far from the vehicle.
        for (double lat : new double[] {46.0520, 46.0664}) {
            android.location.Location later = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            later.setLatitude(lat);
            later.setLongitude(14.5051);
            later.setAccuracy(5f);
            later.setTime(System.currentTimeMillis());
            shadowOf(main.getSystemService(android.location.LocationManager.class)).simulateLocation(later);
            StartAppTest.settle(500);
        }
        details.actionFrame.performClick();
        StartAppTest.settle(2000);
        // The request body is matched as raw JSON text, so it must carry the latitude of the last
        // fix rather than the first.
        assertTrue(backend.ringFrom(vehicle), backend.ringFrom(vehicle).contains("\"lat\":46.0664"));
        // The count stays at 1, so the second ring was not counted; the dialog below gives the
        // reason.
        assertEquals(1, backend.rings(vehicle));
        assertTrue(texts(ShadowDialog.getLatestDialog()).toString(), texts(ShadowDialog.getLatestDialog()).contains("Get closer to the vehicle to ring it"));
    }

    @Test
    public void reservesTheVehicleThenCancelsTheReservation() throws Exception {
        // Reserving needs an account, so the test signs in with a number instead of entering as a
        // guest.
        MainActivity main = openRent("712 345 615");
        // The clock is read before reserving so that the window from this value to now brackets
        // the moment the reservation was made.
        long before = System.currentTimeMillis();
        String vehicle = reserve(main);
        // The reservation's end is set on the device's alarm: reserved time plus the fleet's timeout.
        long end = alarms().peekNextScheduledAlarm().getTriggerAtMs() - BackendServer.reservationTimeoutMs;
        // Example: a reservation made at time T sets the alarm at T plus the timeout, and
        // subtracting the timeout gives back T, which must fall inside the window.
        assertTrue(end >= before && end <= System.currentTimeMillis());
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("Unlock", "Cancel reservation")));
        ((app.databinding.FentetixDetailBinding) main.getBottomFragment().binding).title4.performClick();
        StartAppTest.settle(500);
        confirm();
        StartAppTest.settle(3000);
        assertEquals("canceled", backend.rentStatus(vehicle));
        // With the reservation cancelled, no alarm is left scheduled.
        assertEquals(null, alarms().peekNextScheduledAlarm());
        assertEquals(FlowState.FentetixCanceled, FlowController.stateLiveData.getValue());
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("0.10 EUR", "Close", "Report a problem")));
    }

    @Test
    public void reservationExpiresOnItsAlarmAndTheServersPush() throws Exception {
        MainActivity main = openRent("712 345 616");
        String vehicle = reserve(main);
        android.app.NotificationManager notifications = main.getSystemService(android.app.NotificationManager.class);
        // The timeout is set to 1 ms so the server reads the reservation as already past its end,
        // and the finally block restores it so later tests, such as the one comparing alarm times,
        // see the normal value even when an assertion fails.
        long timeout = BackendServer.reservationTimeoutMs;
        BackendServer.reservationTimeoutMs = 1;
        try {
            // The device's alarm at the reservation's end (the system sends its broadcast) tells the user first.
            main.sendBroadcast(shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent());
            StartAppTest.settle(1000);
            // The alarm's broadcast alone produces the first notification, before any server push.
            assertEquals("Expired", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
            // The panel hears the reservation's end: it loads the booking, which the server reads as expired.
            assertEquals("expired", backend.rentStatus(vehicle));
            assertEquals(FlowState.FentetixCanceled, FlowController.stateLiveData.getValue());
            // The push is built as a bundle of data keys, and its booking id is taken from
            // PaymentStore.cardNumber, the holder the ride tests also read as the booking id.
            android.os.Bundle push = new android.os.Bundle();
            push.putString("n_ev", "umobility_ride_reservation_expired");
            push.putString("n_b_id", app.booking.state.PaymentStore.cardNumber.getValue());
            push.putString("n_title", "Reservation expired");
            push.putString("n_v", "The vehicle is free again");
            // The messaging service is built directly and fed the message, in the same way a
            // delivered push would reach it.
            Robolectric.setupService(com.dalsalin.client.business.firebase.FcmService.class).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
            StartAppTest.settle(3000);
        } finally {
            BackendServer.reservationTimeoutMs = timeout;
        }
        assertEquals("expired", backend.rentStatus(vehicle));
        // Two notifications, one from the alarm and one from the push, while both the server
        // status and the flow state stay as they were after the first expiry.
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        assertEquals(FlowState.FentetixCanceled, FlowController.stateLiveData.getValue());
    }

    /** The device's alarms as the app set them (through the manager its rental provider took when the process began). */
    static org.robolectric.shadows.ShadowAlarmManager alarms() {
        // The shadow wraps the manager held by the provider's reservation timeout manager, so it
        // sees the alarms the app scheduled.
        return shadowOf(app.payment.FentetixProvider.instance.getReservationTimeoutManager().getAlarmManager());
    }

    @Test
    public void howToRideOpensFromTheDetailsAndCloses() throws Exception {
        MainActivity main = openRent(null);
        openDetails(main);
        ((RidePaymentBinding) main.getFullScreenFragment().binding).contentLinearLayout.performClick();
        StartAppTest.settle(500);
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        HowToRideActivity howTo = Robolectric.buildActivity(HowToRideActivity.class, next).setup().get();
        // Its content: the title and the tutorial's picture (a placeholder) loaded into the header; the
        // picture loader hands its results over in batches (a fifth of a second), so the clock moves on.
        android.view.View content = howTo.findViewById(com.dalsalin.client.R.id.how_to_ride_content);
        tripend.TripEndTest.await(() -> StartAppTest.first(content, android.widget.ImageView.class).getDrawable() != null);
        // The expected title comes from the app's string resource rather than from a literal.
        assertTrue(texts(howTo).toString(), texts(howTo).contains(howTo.getString(com.dalsalin.client.R.string.how_to_ride_title)));
        assertTrue(StartAppTest.first(content, android.widget.ImageView.class).getDrawable() != null);
        howTo.findViewById(com.dalsalin.client.R.id.close).performClick();
        assertTrue(howTo.isFinishing());
    }

    @Test
    public void aGuestIsAskedToSignInBeforeReserving() throws Exception {
        MainActivity main = openRent(null);
        String vehicle = openDetails(main);
        ((RidePaymentBinding) main.getFullScreenFragment().binding).subtitleText.performClick();
        StartAppTest.settle(2000);
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Checked as "not reserved" because the shown code fixes no other particular status for
        // the vehicle at this point.
        assertTrue(!"reserved".equals(backend.rentStatus(vehicle)));
        // The guest signs in as a new account (name, email, the onboarding page); back on the
        // details, the reservation goes on.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        StartAppTest.settle(1000);
        // The entries are, in order, the login screens: a phone number; null for the SMS code
        // screen, where the code comes from the server and is only typed, with no button tapped;
        // the name, split on its space across the first two fields; and an email.
        for (String input : new String[] {"713 802 440", null, "Ana Pop", "ana.guest@example.com"}) {
            android.view.View screen = StartAppTest.screen(login).requireView();
            // The fields are collected afresh each round because the shown screen changes after
            // every step.
            List<EditText> fields = fields(screen, new ArrayList<>());
            String[] words = input == null ? new String[] {BackendServer.lastSmsCode()} : input.startsWith("Ana ") ? input.split(" ") : new String[] {input};
            for (int i = 0; i < words.length; i++) fields.get(i).setText(words[i]);
            if (input != null) StartAppTest.first(screen, android.widget.Button.class).performClick();
            StartAppTest.settle(3000);
        }
        // Order matters: the onboarding result is given to the login activity first, which then
        // finishes, and only then is the login result handed to the main activity as the reply to
        // the original login intent.
        Intent onboarding = shadowOf(main.getApplication()).getNextStartedActivity();
        shadowOf(login).receiveResult(onboarding, Activity.RESULT_OK, null);
        StartAppTest.settle(500);
        assertTrue(login.isFinishing());
        shadowOf(main).receiveResult(next, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        StartAppTest.settle(3000);
        // After sign-in the interrupted reservation completes without the button being tapped
        // again.
        assertEquals("reserved", backend.rentStatus(vehicle));
        confirm();
        assertEquals(FlowState.FentetixReserved, FlowController.stateLiveData.getValue());
        // Given back, so the vehicle is free for the next user.
        ((app.databinding.FentetixDetailBinding) main.getBottomFragment().binding).title4.performClick();
        StartAppTest.settle(500);
        confirm();
    }

    @Test
    public void scansTheReservedVehicleAndRidesIt() throws Exception {
        MainActivity main = openRent("712 345 617");
        ride(main);
        assertTrue(texts(main).toString(), texts(main).contains("0.25 EUR/min"));
        // The reservation became the ride: its expiry alarm is gone.
        assertEquals(null, alarms().peekNextScheduledAlarm());
    }

    /** Reserves the selected vehicle, scans its code and starts the ride; the ride panel shows. Returns the vehicle's id. */
    static String ride(MainActivity main) throws Exception {
        String vehicle = reserve(main);
        // PaymentStore.billingAddress holds the current ride's vehicle, and its display id is the
        // text that the QR code carries.
        ScanActivity scan = openScan(main, app.booking.state.PaymentStore.billingAddress.getValue().getDisplayId());
        StartAppTest.settle(3000);
        assertEquals("ongoing", backend.rentStatus(vehicle));
        // The scanner finishes by itself once the ride has started on the server.
        assertTrue(scan.isFinishing());
        // The scanner's result is returned to the main activity as the reply to a request for
        // ScanActivity, which moves the flow to the started ride.
        shadowOf(main).receiveResult(new Intent(main, ScanActivity.class), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        StartAppTest.settle(2000);
        assertEquals(FlowState.FentetixStarted, FlowController.stateLiveData.getValue());
        return vehicle;
    }

    @Test
    public void typesTheVehicleCodeFromItsDetails() throws Exception {
        MainActivity main = openRent("712 345 618");
        String vehicle = openDetails(main);
        // The selected vehicle's display id is the code that is typed last.
        String name = ((mapcluster.ClusterItemProvider) main.getFullScreenFragment()).getSelectedItem().getMicroVehicle().getDisplayId();
        ((RidePaymentBinding) main.getFullScreenFragment().binding).captionText.performClick();
        StartAppTest.settle(1000);
        // The property is cleared so that no QR picture left by an earlier openScan is seen, which
        // makes the typed code the only way to start the ride.
        System.clearProperty("camera.image");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        ((app.databinding.CameraBinding) scan.binding).imageOne.performClick();
        // Three attempts: "sc01" has 4 characters and fails the length check; "zz0000" has 6
        // characters but names no known vehicle; the real code in lower case starts the ride, so
        // letter case does not matter.
        for (String code : new String[] {"sc01", "zz0000", name.toLowerCase()}) {
            StartAppTest.settle(500);
            android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            StartAppTest.first(dialog.getWindow().getDecorView(), EditText.class).setText(code);
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            StartAppTest.settle(2000);
            // Only codes whose length is not 6 get the format error, shown inside the dialog.
            if (code.length() != 6) assertTrue(texts(dialog).toString(), texts(dialog).contains(scan.getString(com.dalsalin.client.R.string.error_code_invalid)));
            // The unknown-vehicle error is reported through the scanner's view model and not
            // through the dialog.
            if (code.startsWith("zz")) assertEquals(scan.getString(com.dalsalin.client.R.string.error_vehicle_not_found), ((app.ride.RideStartViewModel) scan.getViewModel()).errorMessage.getValue());
        }
        assertEquals("ongoing", backend.rentStatus(vehicle));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(scan).getResultCode());
    }

    /** The panel's unlock button opens the scanner; the device's back camera sees a QR code of the text. */
    static ScanActivity openScan(MainActivity main, String code) throws Exception {
        ((app.databinding.FentetixDetailBinding) main.getBottomFragment().binding).title.performClick();
        StartAppTest.settle(500);
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        // A back-facing camera with id "0" is registered with the camera manager's shadow, so the
        // scanner has a camera to open.
        android.hardware.camera2.CameraCharacteristics back = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(main.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0", back);
        java.io.File image = new java.io.File("target/qr-" + code + ".png");
        // The QR matrix is 240 by 240 and is copied pixel by pixel, set modules black (0) and the
        // rest white, into a PNG under target named after the code, so different codes do not
        // overwrite each other's files.
        com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) picture.setRGB(x, y, qr.get(x, y) ? 0 : 0xffffff);
        javax.imageio.ImageIO.write(picture, "png", image);
        // The property is set before the activity is built, because setup() takes it through
        // create, start and resume.
        System.setProperty("camera.image", image.getPath());
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    /** From the sheet: the vehicle's details, its reserve button; the reservation's confirmation is acknowledged. Returns the vehicle's id. */
    public static String reserve(MainActivity main) throws Exception {
        String vehicle = openDetails(main);
        ((RidePaymentBinding) main.getFullScreenFragment().binding).subtitleText.performClick();
        StartAppTest.settle(3000);
        // The server reads the vehicle as reserved before the confirmation dialog is acknowledged.
        assertEquals("reserved", backend.rentStatus(vehicle));
        confirm();
        assertEquals(FlowState.FentetixReserved, FlowController.stateLiveData.getValue());
        return vehicle;
    }

    /** The shown dialog's texts; its confirming button is tapped. */
    static void confirm() throws Exception {
        // The dialog's texts are printed to help diagnose failures; the cast expects an AndroidX
        // AlertDialog and throws if the latest dialog is of another type.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("fx: dialog " + StartAppTest.visibleTexts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartAppTest.settle(2000);
    }

    /** Taps the selected vehicle on the sheet; the details screen opens. Returns the vehicle's id. */
    public static String openDetails(MainActivity main) throws Exception {
        BaseFentetixBinding sheet = (BaseFentetixBinding) main.getBottomFragment().binding;
        // A click on the action panel's root opens the selected vehicle's details.
        sheet.actionPanel.getRoot().performClick();
        StartAppTest.settle(2000);
        assertEquals(FlowState.FentetixDetails, FlowController.stateLiveData.getValue());
        // The id is taken through the ClusterItemProvider interface that the full-screen fragment
        // implements.
        return ((mapcluster.ClusterItemProvider) main.getFullScreenFragment()).getSelectedItem().getMicroVehicle().getVehicleId();
    }

    /** The text fields under the view, depth first. */
    static List<EditText> fields(android.view.View view, List<EditText> out) {
        // Each view is visited before its children, so the fields come out in layout order; the
        // sign-in loop fills them by that index.
        if (view instanceof EditText) out.add((EditText) view);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) fields(((android.view.ViewGroup) view).getChildAt(i), out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return StartAppTest.visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    static List<String> texts(android.app.Dialog dialog) {
        return StartAppTest.visibleTexts(dialog.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Launcher -> intro (signed in with the number through the intro's login, or a guest); the intro page picks shared vehicles. */
    public static MainActivity openRent(String phone) throws Exception {
        // A null phone enters as a guest through launch; any other value signs in through the
        // intro with that number.
        Application app = RuntimeEnvironment.getApplication();
        return rentFrom(phone == null ? StartAppTest.launch(app) : StartAppTest.signIn(app, phone));
    }

    /** The intro page picks shared vehicles. */
    public static MainActivity rentFrom(IntroFragmentActivity intro) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the list ensures the intent read after goToFleetGroup is the one it started,
        // not one left from an earlier step.
        shadowOf(app).clearNextStartedActivities();
        intro.goToFleetGroup("rent", null);
        StartAppTest.settle(500);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The main activity is built from the captured intent, and settle then gives its first
        // screen time to load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StartAppTest.settle(3000);
        return main;
    }
}
