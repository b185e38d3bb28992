package ride;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import backend.RideDispatcher;
import com.dalsalin.client.ui.main.MainActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import start.BackendHost;
import tripend.TripEndTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The driver's car on the main screen's map, where the dispatcher's track reports put it. */
@RunWith(RobolectricTestRunner.class)
public class DriverOnMapTest extends BackendHost {
    @Test
    public void theCarShowsWhereItReportsAndMovesWithTheNextReport() throws Exception {
        long every = RideDispatcher.TRACK_MILLIS;
        // A slow car, so each report stays on the map a while.
        RideDispatcher.TRACK_MILLIS = 4000;
        try {
            Application app = RuntimeEnvironment.getApplication();
            MainActivity main = TripEndTest.rideOn(app, "712 345 821", "{type:'cash',name:'Cash'}");
            String id = backend.rides().bookings.get(TripEndTest.device(app)).get("id").getAsString();
            // The car's marker where it last reported itself, then moved with a later report.
            Marker[] car = new Marker[1];
            TripEndTest.await(() -> backend.rides().carAt.containsKey(id) && (car[0] = drawnAt(main, reported(id))) != null);
            assertTrue(car[0] != null);
            LatLng first = car[0].getPosition();
            TripEndTest.await(() -> !car[0].getPosition().equals(first) && car[0].getPosition().equals(reported(id)));
            assertTrue(!car[0].getPosition().equals(first) && main.map.drawnMarkers().contains(car[0]));
            // The tracking sheet is as high as its content, so the map shows above it.
            View sheet = main.getBottomFragment().requireView();
            assertTrue(sheet.getTop() > 0 && sheet.getHeight() > 0);
        } finally {
            RideDispatcher.TRACK_MILLIS = every;
        }
    }

    private static LatLng reported(String id) {
        JsonObject at = backend.rides().carAt.get(id);
        return new LatLng(at.get("lat").getAsDouble(), at.get("lon").getAsDouble());
    }

    private static Marker drawnAt(MainActivity main, LatLng at) {
        for (Marker marker : main.map.drawnMarkers()) {
            if (marker.getPosition().equals(at)) return marker;
        }
        return null;
    }
}
