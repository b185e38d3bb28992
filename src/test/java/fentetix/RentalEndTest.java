package fentetix;

import static fentetix.SharedVehiclesTest.confirm;
import static fentetix.SharedVehiclesTest.openRent;
import static fentetix.SharedVehiclesTest.ride;
import static fentetix.SharedVehiclesTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.flow.FlowController;
import app.flow.FlowState;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.fentetix.options.ending.FentetixEndingFragment;
import main.MainScreenTest;
import start.BackendHost;
import start.StartAppTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Ending a rental ride from its panel: the parking check, the parking photo, rating, reporting a problem. */
@RunWith(RobolectricTestRunner.class)
public class RentalEndTest extends BackendHost {
    @Test
    public void endsTheRideWhereItMayPark() throws Exception {
        MainActivity main = openRent("712 345 701");
        String vehicle = ride(main);
        assertEquals("ongoing", endRide(main, 46.0511, 14.5051));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Do you want to end your ride?"));
        confirm();
        assertEquals("ended", backend.rentStatus(vehicle));
        assertEquals(FlowState.FentetixEnding, FlowController.stateLiveData.getValue());
        assertTrue(String.valueOf(main.getFullScreenFragment()), main.getFullScreenFragment() instanceof FentetixEndingFragment);
    }

    /** Outside the free parking area (2 km from the ride's start) the ride ends for the surcharge the user confirms. */
    @Test
    public void parkingFarOutCostsASurchargeTheUserConfirms() throws Exception {
        MainActivity main = openRent("712 345 702");
        String vehicle = ride(main);
        assertEquals("ongoing", endRide(main, 46.0511 + 0.018, 14.5051));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Ending here costs 1.00 EUR more"));
        confirm();
        assertEquals("ended", backend.rentStatus(vehicle));
        assertEquals(100, backend.surchargeCents(vehicle));
    }

    /** Outside the service area (4 km out) parking is refused: the user is told and the ride goes on. */
    @Test
    public void parkingOutsideTheAreaIsRefused() throws Exception {
        MainActivity main = openRent("712 345 703");
        String vehicle = ride(main);
        assertEquals("ongoing", endRide(main, 46.0511 + 0.036, 14.5051));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Parking is not allowed here."));
        confirm();
        assertEquals("ongoing", backend.rentStatus(vehicle));
        assertEquals(FlowState.FentetixStarted, FlowController.stateLiveData.getValue());
        // The vehicle card on the ride's panel opens the vehicle's details (no offer: the ride's vehicle).
        StartAppTest.touch(((app.databinding.FentetixDetailBinding) main.getBottomFragment().binding).fentetix.getRoot());
        assertEquals(FlowState.FentetixDetails, FlowController.stateLiveData.getValue());
    }

    /** On the parking screen the back camera takes the photo (a 1280x960 picture, turned upright), which fits the screen over its buttons and is confirmed and kept. */
    @Test
    public void parksWithAPhoto() throws Exception {
        MainActivity main = openRent("712 345 704");
        String vehicle = ride(main);
        android.graphics.Bitmap photo = parkWithPhoto(main, 1280, 960);
        assertEquals(960, photo.getWidth());
        assertEquals(1280, photo.getHeight());
        assertTrue(backend.parkingPhoto(vehicle) != null);
        assertEquals(FlowState.FentetixEnded, FlowController.stateLiveData.getValue());
    }

    /** The ended ride rated with a thumb up: the rating is kept with the ride in the account's history, and the app returns to the map. */
    @Test
    public void ratesTheEndedRide() throws Exception {
        MainActivity main = openRent("712 345 705");
        String booking = rideToItsEnd(main);
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("0.25 EUR", "1 min")));
        StartAppTest.touch(((app.databinding.TripSummaryBinding) main.getBottomFragment().binding).iconEnd);
        StartAppTest.settle(3000);
        assertEquals(5, backend.order(booking).rating);
        assertEquals(FlowState.WhereTo, FlowController.stateLiveData.getValue());
        assertTrue(!main.isFinishing());
        // The side menu, opened by its icon on the where-to screen, lists the ride in its order history at
        // what it cost, in its own currency.
        MainScreenTest.tap(main, ((app.databinding.MapDrawerBinding) main.binding).topAnchor);
        MainScreenTest.tap(main, ((androidx.recyclerview.widget.RecyclerView) main.findViewById(com.dalsalin.client.R.id.menu_list)).getChildAt(1));
        android.app.Activity history = org.robolectric.Robolectric.buildActivity(com.dalsalin.client.ui.order_history.OrderHistoryActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        StartAppTest.settle(3000);
        List<String> orders = StartAppTest.visibleTexts(history.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertTrue(orders.toString(), orders.contains("0.25 EUR"));
    }

    /** The rating skipped from the top of the ended screen: the ride stays unrated and the app returns to the map. */
    @Test
    public void skipsRatingTheRide() throws Exception {
        MainActivity main = openRent("712 345 706");
        String booking = rideToItsEnd(main);
        StartAppTest.touch(((app.databinding.ClickableTextBinding) main.getTopFragment().binding).clickableText);
        StartAppTest.settle(3000);
        assertEquals(0, backend.order(booking).rating);
        assertEquals(FlowState.WhereTo, FlowController.stateLiveData.getValue());
        assertTrue(!main.isFinishing());
    }

    /** From a vehicle's details: a problem reported about it; sent empty it is refused, and the message's OK sends what was typed since. */
    @Test
    public void reportsAProblemWithAVehicleFromItsDetails() throws Exception {
        MainActivity main = openRent("712 345 707");
        String vehicle = SharedVehiclesTest.openDetails(main);
        StartAppTest.touch(((app.databinding.RidePaymentBinding) main.getFullScreenFragment().binding).iconView);
        StartAppTest.settle(2000);
        int before = backend.vehicleReports(vehicle).size();
        sendReport(main, "");
        assertEquals(before, backend.vehicleReports(vehicle).size());
        android.app.AlertDialog refused = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        StartAppTest.first(main.getFullScreenFragment().requireView(), EditText.class).setText("The brake lever is loose");
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartAppTest.settle(2000);
        assertEquals(before + 1, backend.vehicleReports(vehicle).size());
        assertEquals("The brake lever is loose", backend.vehicleReports(vehicle).get(before));
    }

    /** From the ended ride's screen: the problem is kept with the ride's order. */
    @Test
    public void reportsAProblemWithTheEndedRide() throws Exception {
        MainActivity main = openRent("712 345 708");
        String booking = rideToItsEnd(main);
        StartAppTest.touch(((app.databinding.TripSummaryBinding) main.getBottomFragment().binding).textAction);
        StartAppTest.settle(2000);
        sendReport(main, "It would not lock");
        assertEquals(List.of("fentetix: It would not lock"), backend.order(booking).reports);
    }

    /** From the screen of a cancelled reservation: the problem is kept with the vehicle. */
    @Test
    public void reportsAProblemFromTheCancelledReservation() throws Exception {
        MainActivity main = openRent("712 345 709");
        String vehicle = SharedVehiclesTest.reserve(main);
        ((app.databinding.FentetixDetailBinding) main.getBottomFragment().binding).title4.performClick();
        StartAppTest.settle(500);
        confirm();
        StartAppTest.settle(2000);
        ((app.databinding.TripSummaryBinding2) main.getBottomFragment().binding).statusText.performClick();
        StartAppTest.settle(2000);
        sendReport(main, "Its front light was broken");
        assertTrue(backend.vehicleReports(vehicle).contains("Its front light was broken"));
    }

    /** Types the comment on the problem form and sends it. */
    static void sendReport(MainActivity main, String comment) throws Exception {
        View form = main.getFullScreenFragment().requireView();
        StartAppTest.first(form, EditText.class).setText(comment);
        StartAppTest.touch(StartAppTest.first(form, Button.class));
        StartAppTest.settle(2000);
    }

    /** Rides a vehicle and parks it with a photo; the ended screen shows. Returns the ride's booking id. */
    static String rideToItsEnd(MainActivity main) throws Exception {
        ride(main);
        String booking = app.booking.state.PaymentStore.cardNumber.getValue();
        parkWithPhoto(main);
        return booking;
    }

    /** Ends the ride where it started and takes the parking photo (the back camera sees a 320x240 picture) and confirms it; the ride reads ended. Returns the photo. */
    static android.graphics.Bitmap parkWithPhoto(MainActivity main) throws Exception {
        return parkWithPhoto(main, 320, 240);
    }

    /** The same with a camera that sees a width x height picture. */
    static android.graphics.Bitmap parkWithPhoto(MainActivity main, int width, int height) throws Exception {
        FentetixEndingFragment ending = park(main, width, height);
        app.databinding.FentetixEndingFragmentBinding screen = (app.databinding.FentetixEndingFragmentBinding) ending.binding;
        assertEquals(android.view.View.VISIBLE, screen.cameraControls.getVisibility());
        StartAppTest.touch(screen.captureButton);
        StartAppTest.settle(2000);
        android.graphics.Bitmap photo = ending.getViewModel().photo.getValue();
        assertEquals(android.view.View.VISIBLE, screen.confirmButton.getVisibility());
        StartAppTest.touch(screen.confirmButton);
        StartAppTest.settle(3000);
        return photo;
    }

    /** Ends the ride where it started; the parking screen opens, the back camera seeing a width x height picture. */
    static FentetixEndingFragment park(MainActivity main, int width, int height) throws Exception {
        java.io.File image = new java.io.File("target/parked.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        System.setProperty("camera.image", image.getPath());
        endRide(main, 46.0511, 14.5051);
        confirm();
        StartAppTest.settle(1000);
        return (FentetixEndingFragment) main.getFullScreenFragment();
    }

    /** The user stands at lat, lon and taps the ride panel's end button; the panel's answer shows. Returns the ride's state at the stand-in. */
    static String endRide(MainActivity main, double lat, double lon) throws Exception {
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf(main.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        StartAppTest.settle(500);
        // The end-ride control's word (its first text, above the vehicle card).
        StartAppTest.touch(StartAppTest.first(((app.databinding.FentetixDetailBinding) main.getBottomFragment().binding).title2, android.widget.TextView.class));
        StartAppTest.settle(2000);
        System.out.println("fx: end at " + lat + " " + texts(ShadowDialog.getLatestDialog()));
        return backend.rentStatus(app.booking.state.PaymentStore.billingAddress.getValue().getVehicleId());
    }
}
