package destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.PaymentStore;
import app.databinding.ContentBinding2;
import app.databinding.PlacePickerBinding;
import app.databinding.SuggestionsBinding;
import app.flow.FlowController;
import app.flow.FlowState;
import backend.BackendServer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;
import keystore.AndroidKeyStoreProvider;
import lm.HostFragment;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Destination and pickup: searched by text, chosen on the map, from the main screen's where-to sheet. */
@RunWith(RobolectricTestRunner.class)
public class DestinationTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startHost() {
        AndroidKeyStoreProvider.install();
        backend = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void searchesThePickupAndTheDestinationByText() throws Exception {
        MainActivity main = openMain();
        PlacePickerBinding select = whereTo(main);
        // The pickup by text: the places stand-in's addresses holding "trg".
        assertEquals(List.of("Mestni trg 1", "200m"), search(select, select.searchInput, "trg"));
        select.messageList.getChildAt(0).performClick();
        StartAppTest.settle(2000);
        assertEquals("Mestni trg 1", PaymentStore.cardSelection.getValue().getName());
        // Then the destination, in the where-to field, measured from the chosen pickup.
        select = (PlacePickerBinding) binding(main, R.id.full_screen_fragment);
        List<String> rows = search(select, select.messageInput, "cesta");
        System.out.println("dbg: dest rows " + rows);
        select.messageList.getChildAt(0).performClick();
        StartAppTest.settle(3000);
        dump(main);
        System.out.println("dbg: destination " + PaymentStore.selectedCardItem.getValue());
    }

    @Test
    public void choosesThePickupOnTheMap() throws Exception {
        MainActivity main = openMain();
        whereTo(main).pickupView.performClick();
        StartAppTest.settle(1000);
        assertEquals(FlowState.ChoosePickup, FlowController.stateLiveData.getValue());
        // The user drags the map until Slovenska cesta 50 is under the pin; the address under it
        // is reverse geocoded by the stand-in.
        dragTo(main, new LatLng(46.0556, 14.5036));
        dump(main);
        ((ContentBinding2) binding(main, R.id.bottom_fragment)).titleText.performClick();
        StartAppTest.settle(3000);
        dump(main);
        System.out.println("dbg: pickup " + PaymentStore.cardSelection.getValue());
    }

    @Test
    public void choosesTheDestinationOnTheMap() throws Exception {
        MainActivity main = openMain();
        whereTo(main).destinationView.performClick();
        StartAppTest.settle(1000);
        assertEquals(FlowState.ChooseDestination, FlowController.stateLiveData.getValue());
        dragTo(main, new LatLng(46.0623, 14.4928));
        dump(main);
        ((ContentBinding2) binding(main, R.id.bottom_fragment)).titleText.performClick();
        StartAppTest.settle(3000);
        dump(main);
        System.out.println("dbg: pickup " + PaymentStore.cardSelection.getValue() + " destination " + PaymentStore.selectedCardItem.getValue());
    }

    /** A finger drags the map from the point's place on screen to the map's centre, then lifts. */
    private static void dragTo(MainActivity main, LatLng point) throws Exception {
        View view = main.findViewById(R.id.map_view);
        GoogleMap map = main.map;
        System.out.println("dbg: camera before " + map.getCameraPosition() + " view " + view.getWidth() + "x" + view.getHeight());
        Point from = map.getProjection().toScreenLocation(point);
        Point to = map.getProjection().toScreenLocation(map.getCameraPosition().target);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE,
                    from.x + (to.x - from.x) * i / 4f, from.y + (to.y - from.y) * i / 4f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to.x, to.y, 0));
        pump(3000);
        System.out.println("dbg: camera after " + map.getCameraPosition());
    }

    private static void dump(MainActivity main) {
        System.out.println("dest: state " + FlowController.stateLiveData.getValue());
        for (int id : new int[]{R.id.top_fragment, R.id.bottom_fragment, R.id.full_screen_fragment}) {
            Fragment f = host(main, id);
            System.out.println("dest: host " + id + " " + (f == null ? null : f.getClass().getSimpleName())
                    + " " + (f == null || f.getView() == null ? "" : StartAppTest.visibleTexts(f.getView(), new ArrayList<>())));
        }
    }

    /**
     * Runs the main looper as a device's main thread does, at once when work arrives (settle
     * looks every 50 ms): the places answers come back within a millisecond of each other here.
     */
    private static void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
    }

    private static MainActivity openMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return StartAppTest.openMain(app, StartAppTest.launch(app)).get();
    }

    /** "Where to?" on the main screen's sheet opens the place search. */
    private static PlacePickerBinding whereTo(MainActivity main) throws Exception {
        ((SuggestionsBinding) binding(main, R.id.bottom_fragment)).mboundView5.performClick();
        StartAppTest.settle(1000);
        assertEquals(FlowState.PlaceSelect, FlowController.stateLiveData.getValue());
        return (PlacePickerBinding) binding(main, R.id.full_screen_fragment);
    }

    /** Taps the field, types the query and returns the texts of the result rows. */
    private static List<String> search(PlacePickerBinding select, EditText field, String query) throws Exception {
        field.requestFocus();
        field.setText(query);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pump(3000);
        RecyclerView list = select.messageList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        app.ui.text.PlacePickerViewModel vm = select.viewModel;
        System.out.println("dbg: field=" + vm.activeField.getValue() + " state=" + vm.screenState.getValue() + " sugg=" + vm.pickupSuggestions.getValue()
            + " results=" + places.PlacesProvider.results.getValue() + " reqId=" + places.PlacesProvider.requestId + " adapter=" + list.getAdapter() + " count=" + list.getAdapter().getItemCount()
            + " pickup=" + vm.pickupPlace.getValue() + " loading=" + vm.loading.getValue() + " destText=" + vm.destinationText.getValue() + " field text=" + field.getText() + " focus=" + field.hasFocus() + " flow=" + FlowController.stateLiveData.getValue());
        return StartAppTest.visibleTexts(list, new ArrayList<>());
    }

    private static ViewDataBinding binding(MainActivity main, int id) {
        return ((HostFragment<?, ?>) host(main, id)).binding;
    }

    private static Fragment host(MainActivity main, int id) {
        Fragment nav = main.getSupportFragmentManager().findFragmentById(id);
        return nav == null ? null : nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
