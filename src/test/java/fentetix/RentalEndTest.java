package fentetix;

import static fentetix.SharedVehiclesTest.confirm;
import static fentetix.SharedVehiclesTest.openRent;
import static fentetix.SharedVehiclesTest.ride;
import static fentetix.SharedVehiclesTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.flow.FlowController;
import app.flow.FlowState;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.fentetix.options.ending.FentetixEndingFragment;
import start.BackendHost;
import start.StartAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    }

    /** The user stands at lat, lon and taps the ride panel's end button; the panel's answer shows. Returns the ride's state at the stand-in. */
    static String endRide(MainActivity main, double lat, double lon) throws Exception {
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf(main.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        StartAppTest.settle(500);
        ((app.databinding.FentetixDetailBinding) main.getBottomFragment().binding).title2.performClick();
        StartAppTest.settle(2000);
        System.out.println("fx: end at " + lat + " " + texts(ShadowDialog.getLatestDialog()));
        return backend.rentStatus(app.booking.state.PaymentStore.billingAddress.getValue().getVehicleId());
    }
}
