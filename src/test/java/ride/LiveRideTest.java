package ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.databinding.ContentBinding2;
import app.databinding.OrderStatusBinding;
import app.databinding.PlacePickerBinding;
import app.databinding.RideDetailsBinding2;
import app.databinding.RideSummaryBinding;
import app.flow.FlowController;
import app.flow.FlowState;
import backend.RideDispatcher;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;
import com.google.gson.JsonObject;
import destination.DestinationTest;
import start.BackendHost;
import start.StartAppTest;
import tripend.TripEndTest;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A ride under way: the passenger follows the car, changes the destination and opens the ride's options. */
@RunWith(RobolectricTestRunner.class)
public class LiveRideTest extends BackendHost {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void slowCar() {
        // The dispatcher's car reports every 3 s, so each stage of the ride lasts long enough to act on.
        RideDispatcher.TRACK_MILLIS = 3000;
        // A rating an earlier ride left open is closed, as its user would.
        if (FlowController.stateLiveData.getValue() == FlowState.Rating) FlowController.updateState();
    }

    @After
    public void usualCar() {
        RideDispatcher.TRACK_MILLIS = 1000;
    }

    @Test
    public void followsTheDriverToThePickupAndTheRide() throws Exception {
        MainActivity main = TripEndTest.rideOn(app, "712 345 811", "{type:'cash',name:'Cash'}");
        JsonObject booking = booking();
        assertTrue(TripEndTest.texts(main.getBottomFragment()).containsAll(List.of(
                booking.getAsJsonObject("driver").get("name").getAsString(), booking.getAsJsonObject("vehicle").get("license_plate").getAsString())));
        // The car's reports bring it to the pickup; the sheet says the driver is there, then that the ride is under way.
        for (int label : new int[]{R.string.label_driver_arrived, R.string.label_ride_in_progress}) {
            TripEndTest.await(() -> TripEndTest.texts(main.getBottomFragment()).contains(app.getString(label)));
            assertTrue(TripEndTest.texts(main.getBottomFragment()).contains(app.getString(label)));
        }
        assertEquals(FlowState.Ride, FlowController.stateLiveData.getValue());
        rideEnds();
    }

    @Test
    public void changesTheDestinationDuringTheRide() throws Exception {
        MainActivity main = TripEndTest.rideOn(app, "712 345 812", "{type:'cash',name:'Cash'}");
        // The address bar over the ride: a tap edits the destination, here chosen on the map.
        ((OrderStatusBinding) main.getTopFragment().binding).container.performClick();
        TripEndTest.await(FlowState.PlaceSelect);
        ((PlacePickerBinding) main.getFullScreenFragment().binding).destinationView.performClick();
        TripEndTest.await(FlowState.ChooseDestination);
        DestinationTest.dragTo(main, 46.05220, 14.50470);
        ((ContentBinding2) main.getBottomFragment().binding).titleText.performClick();
        // The dispatcher takes the change: the booking and the car go there.
        TripEndTest.await(() -> "Copova ulica 3".equals(booking().getAsJsonObject("destination").get("name").getAsString()));
        assertEquals("Copova ulica 3", booking().getAsJsonObject("destination").get("name").getAsString());
        // Back on the ride, the address bar shows the new destination.
        backToTheRide(main);
        TripEndTest.await(() -> onRide() && TripEndTest.texts(main.getTopFragment()).contains("Copova ulica 3"));
        assertTrue(FlowController.stateLiveData.getValue() + " " + TripEndTest.texts(main.getTopFragment()),
                onRide() && TripEndTest.texts(main.getTopFragment()).contains("Copova ulica 3"));
        rideEnds();
    }

    @Test
    public void showsTheTourDetailsFromTheRideSheet() throws Exception {
        MainActivity main = TripEndTest.rideOn(app, "712 345 813", "{type:'cash',name:'Cash'}");
        ((RideSummaryBinding) main.getBottomFragment().binding).iconView2.performClick();
        TripEndTest.await(FlowState.TourDetails);
        // The ride's options: its destination, how it is paid and, before boarding, cancelling it.
        List<String> details = TripEndTest.texts(main.getFullScreenFragment());
        assertTrue(details.toString(), details.containsAll(List.of("Gara de Nord", "Cash", app.getString(R.string.label_cancel_tour))));
        // A touch on the destination's name opens the place selection; back returns to the ride.
        StartAppTest.touch(((RideDetailsBinding2) main.getFullScreenFragment().binding).labelCancel);
        TripEndTest.await(FlowState.PlaceSelect);
        backToTheRide(main);
        TripEndTest.await(LiveRideTest::onRide);
        assertTrue(onRide());
        rideEnds();
    }

    /** Back (leaving the map, then the place search) until the ride shows again. */
    private static void backToTheRide(MainActivity main) throws Exception {
        for (int i = 0; i < 3 && !onRide(); i++) {
            main.onBackPressed();
            StartAppTest.settle(1000);
        }
    }

    private static boolean onRide() {
        return FlowController.stateLiveData.getValue() == FlowState.Tracking || FlowController.stateLiveData.getValue() == FlowState.Ride;
    }

    private JsonObject booking() {
        return backend.rides().bookings.get(TripEndTest.device(app));
    }

    /** The car reaches the destination and the ride ends; the rating closed, a new ride can start. */
    private static void rideEnds() throws Exception {
        TripEndTest.await(FlowState.Rating);
        FlowController.updateState();
        StartAppTest.settle(500);
    }
}
