package destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.PaymentStore;
import app.databinding.ContentBinding2;
import app.databinding.PlacePickerBinding;
import app.databinding.SuggestionsBinding;
import app.flow.FlowController;
import app.flow.FlowState;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;
import lm.HostFragment;
import payment.PaymentsTest;
import start.BackendHost;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Destination and pickup: searched by text, chosen on the map, from the main screen's where-to sheet. */
@RunWith(RobolectricTestRunner.class)
public class DestinationTest extends BackendHost {
    @Test
    public void searchesThePickupAndTheDestinationByText() throws Exception {
        MainActivity main = openMain();
        PlacePickerBinding select = whereTo(main);
        // Text no place holds gives no rows.
        assertEquals(List.of(), search(select, select.searchInput, "qqq"));
        // An address only Pelias holds, a venue only Foursquare holds: each shows its row, though
        // both answers are in before the main thread runs.
        assertTrue(search(select, select.searchInput, "Slovenska").contains("Slovenska cesta 50"));
        assertTrue(search(select, select.searchInput, "Stozice").contains("Stozice Stadium"));
        // The pickup by text: the places stand-in's addresses holding "trg".
        assertEquals(List.of("Mestni trg 1", "200m"), search(select, select.searchInput, "trg"));
        PaymentsTest.row(select.messageList, "Mestni trg 1").performClick();
        StartAppTest.settle(2000);
        assertEquals("Mestni trg 1", PaymentStore.cardSelection.getValue().getName());
        // Then the destination, in the where-to field, measured from the chosen pickup.
        select = (PlacePickerBinding) binding(main, R.id.full_screen_fragment);
        assertEquals(List.of("Trubarjeva cesta 12", "350m", "Presernova cesta 10", "600m", "Slovenska cesta 50", "700m",
                "Celovska cesta 25", "1.6 km", "Dunajska cesta 101", "2.4 km"), search(select, select.messageInput, "cesta"));
        PaymentsTest.row(select.messageList, "Trubarjeva cesta 12").performClick();
        StartAppTest.settle(3000);
        // With both ends set the app moves on to the offers, the route shown above them.
        assertEquals(FlowState.FleetSelect, FlowController.stateLiveData.getValue());
        assertEquals("Trubarjeva cesta 12", PaymentStore.selectedCardItem.getValue().getName());
        assertTrue(StartAppTest.visibleTexts(host(main, R.id.top_fragment).requireView(), new ArrayList<>())
                .containsAll(List.of("Mestni trg 1", "Trubarjeva cesta 12")));
    }

    @Test
    public void choosesThePickupOnTheMap() throws Exception {
        MainActivity main = openMain();
        whereTo(main).pickupView.performClick();
        StartAppTest.settle(1000);
        assertEquals(FlowState.ChoosePickup, FlowController.stateLiveData.getValue());
        assertTrue(StartAppTest.visibleTexts(host(main, R.id.bottom_fragment).requireView(), new ArrayList<>()).contains("Confirm pickup"));
        // The pin dragged onto a street, then (the map opened again) onto another: the sheet names the
        // address the stand-in reverse geocodes under the pin, each confirm takes it, and with no
        // destination yet leads back to the place search, its pickup field showing it and the
        // destination field focused.
        for (String[] point : new String[][] {{"46.04980", "14.50590", "Mestni trg 1"}, {"46.05090", "14.50550", "Wolfova ulica 1"}}) {
            dragTo(main, Double.parseDouble(point[0]), Double.parseDouble(point[1]));
            assertTrue(StartAppTest.visibleTexts(host(main, R.id.bottom_fragment).requireView(), new ArrayList<>()).contains(point[2]));
            StartAppTest.touch(((ContentBinding2) binding(main, R.id.bottom_fragment)).titleText);
            StartAppTest.settle(1000);
            assertEquals(FlowState.PlaceSelect, FlowController.stateLiveData.getValue());
            assertEquals(point[2], PaymentStore.cardSelection.getValue().getName());
            PlacePickerBinding select = (PlacePickerBinding) binding(main, R.id.full_screen_fragment);
            assertEquals(point[2], select.searchInput.getText().toString());
            assertTrue(select.messageInput.isFocused());
            StartAppTest.touch(select.pickupView);
            StartAppTest.settle(1000);
        }
    }

    @Test
    public void choosesTheDestinationOnTheMap() throws Exception {
        MainActivity main = openMain();
        whereTo(main).destinationView.performClick();
        StartAppTest.settle(1000);
        assertEquals(FlowState.ChooseDestination, FlowController.stateLiveData.getValue());
        // The address under the dragged pin shows above the confirm, below the pickup (where the user
        // stands); the confirm leads on to the offers.
        dragTo(main, 46.05220, 14.50470);
        assertEquals(List.of("Wolfova ulica 1", "Copova ulica 3", "Confirm destination"),
                StartAppTest.visibleTexts(host(main, R.id.bottom_fragment).requireView(), new ArrayList<>()));
        ((ContentBinding2) binding(main, R.id.bottom_fragment)).titleText.performClick();
        StartAppTest.settle(3000);
        assertEquals(FlowState.FleetSelect, FlowController.stateLiveData.getValue());
        assertEquals("Copova ulica 3", PaymentStore.selectedCardItem.getValue().getName());
    }

    /** A finger drags the map from the point to the pin, which then stands on the point; the camera settles. */
    public static void dragTo(MainActivity main, double lat, double lon) throws Exception {
        MapView map = StartAppTest.first(main.getWindow().getDecorView(), MapView.class);
        Point from = main.mapContext.getProjection().toScreenLocation(new LatLng(lat, lon));
        Point to = main.mapContext.getProjection().toScreenLocation(main.mapContext.getCameraPosition().target);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = i / 10f;
            map.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, from.x + (to.x - from.x) * f, from.y + (to.y - from.y) * f, 0));
        }
        StartAppTest.settle(3000);
    }

    private static MainActivity openMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return StartAppTest.openMain(app, StartAppTest.launch(app)).get();
    }

    /** "Where to?" on the main screen's sheet opens the place search. */
    public static PlacePickerBinding whereTo(MainActivity main) throws Exception {
        SuggestionsBinding sheet = (SuggestionsBinding) binding(main, R.id.bottom_fragment);
        StartAppTest.settle(300);
        assertEquals(List.of("Where to?"), StartAppTest.visibleTexts(sheet.mboundView5, new ArrayList<>()));
        StartAppTest.touch(sheet.mboundView5);
        StartAppTest.settle(1000);
        assertEquals(FlowState.PlaceSelect, FlowController.stateLiveData.getValue());
        return (PlacePickerBinding) binding(main, R.id.full_screen_fragment);
    }

    /**
     * Taps the field, types the query and returns the texts of the result rows once rows holding the
     * query show and stay (a loaded machine's answers come late); with none by the deadline, what shows.
     */
    public static List<String> search(PlacePickerBinding select, EditText field, String query) throws Exception {
        field.requestFocus();
        field.setText(query);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The main thread held a second, as on a busy machine: answers that come meanwhile wait for it.
        Thread.sleep(1000);
        RecyclerView list = select.messageList;
        List<String> rows = List.of(), before;
        long end = System.currentTimeMillis() + 20_000;
        do {
            before = rows;
            StartAppTest.settle(300);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            rows = StartAppTest.visibleTexts(list, new ArrayList<>());
        } while (System.currentTimeMillis() < end && !(rows.equals(before) && String.join(" ", rows).toLowerCase().contains(query.toLowerCase())));
        return rows;
    }

    public static ViewDataBinding binding(MainActivity main, int id) {
        return ((HostFragment<?, ?>) host(main, id)).binding;
    }

    private static Fragment host(MainActivity main, int id) {
        Fragment nav = main.getSupportFragmentManager().findFragmentById(id);
        return nav == null ? null : nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
