package destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.booking.state.PaymentStore;
import app.databinding.ContentBinding2;
import app.databinding.PlacePickerBinding;
import app.databinding.SuggestionsBinding;
import app.flow.FlowController;
import app.flow.FlowState;
import lm.HostFragment;
import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Destination and pickup: searched by text, chosen on the map, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DestinationTest {
    private static BackendServer backend;
    private static ActivityController<MainActivity> shown;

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
        shown = null;
    }

    @Test
    public void searchesThePickupByText() throws Exception {
        MainActivity main = openMain();
        // "Where to?" on the main screen's sheet opens the place search.
        ((SuggestionsBinding) binding(main, R.id.bottom_fragment)).mboundView5.performClick();
        StartAppTest.settle(1000);
        assertEquals(FlowState.PlaceSelect, FlowController.stateLiveData.getValue());
        PlacePickerBinding select = (PlacePickerBinding) binding(main, R.id.full_screen_fragment);
        // The pickup by text: the places stand-in's addresses holding "trg".
        assertEquals(List.of("Mestni trg 1", "200m"), search(select, select.searchInput, "trg"));
        select.messageList.getChildAt(0).performClick();
        StartAppTest.settle(2000);
        assertEquals("Mestni trg 1", PaymentStore.cardSelection.getValue().getName());
    }

    /** Types the query into the field and returns the texts of the result rows. */
    private static List<String> search(PlacePickerBinding select, EditText field, String query) throws Exception {
        field.requestFocus();
        field.setText(query);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        StartAppTest.settle(3000);
        RecyclerView list = select.messageList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        List<String> rows = StartAppTest.visibleTexts(list, new ArrayList<>());
        System.out.println("dest: search " + query + " -> " + rows);
        return rows;
    }

    @Test
    public void choosesThePickupOnTheMap() throws Exception {
        MainActivity main = openMain();
        ((SuggestionsBinding) binding(main, R.id.bottom_fragment)).mboundView5.performClick();
        StartAppTest.settle(1000);
        ((PlacePickerBinding) binding(main, R.id.full_screen_fragment)).pickupView.performClick();
        StartAppTest.settle(1000);
        // The pickup chooser over the map; its confirm takes the address under the pin (reverse
        // geocoded by the stand-in: the address nearest the user).
        assertEquals(FlowState.ChoosePickup, FlowController.stateLiveData.getValue());
        assertTrue(StartAppTest.visibleTexts(host(main, R.id.bottom_fragment).requireView(), new ArrayList<>()).contains("Confirm pickup"));
        ((ContentBinding2) binding(main, R.id.bottom_fragment)).titleText.performClick();
        StartAppTest.settle(3000);
        dump(main);
        assertEquals("Wolfova ulica 1", PaymentStore.cardSelection.getValue().getName());
    }

    @Test
    public void choosesTheDestinationOnTheMap() throws Exception {
        MainActivity main = openMain();
        ((SuggestionsBinding) binding(main, R.id.bottom_fragment)).mboundView5.performClick();
        StartAppTest.settle(1000);
        ((PlacePickerBinding) binding(main, R.id.full_screen_fragment)).destinationView.performClick();
        StartAppTest.settle(1000);
        assertEquals(FlowState.ChooseDestination, FlowController.stateLiveData.getValue());
        assertTrue(StartAppTest.visibleTexts(host(main, R.id.bottom_fragment).requireView(), new ArrayList<>()).contains("Confirm destination"));
        ((ContentBinding2) binding(main, R.id.bottom_fragment)).titleText.performClick();
        StartAppTest.settle(3000);
        dump(main);
        System.out.println("dest: pickup " + PaymentStore.cardSelection.getValue() + " destination " + PaymentStore.selectedCardItem.getValue());
    }

    private static ViewDataBinding binding(MainActivity main, int id) {
        return ((HostFragment<?, ?>) host(main, id)).binding;
    }

    private static void dump(MainActivity main) {
        System.out.println("dest: state " + FlowController.stateLiveData.getValue());
        for (int id : new int[]{R.id.top_fragment, R.id.bottom_fragment, R.id.full_screen_fragment}) {
            Fragment f = host(main, id);
            System.out.println("dest: host " + id + " " + (f == null ? null : f.getClass().getSimpleName())
                    + " " + (f == null || f.getView() == null ? "" : StartAppTest.visibleTexts(f.getView(), new ArrayList<>())));
        }
    }

    private static Fragment host(MainActivity main, int id) {
        Fragment nav = main.getSupportFragmentManager().findFragmentById(id);
        return nav == null ? null : nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View tagged(View root, String tag) {
        if (tag.equals(root.getTag())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tagged(((ViewGroup) root).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Launcher -> intro; the intro page's fleet-group bridge opens the main screen (as MainScreenTest). */
    static MainActivity openMain() throws Exception {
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
        ((IntroFragmentActivity) current).goToFleetGroup("ride", null);
        StartAppTest.settle(500);
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        shown = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        StartAppTest.settle(2000);
        return shown.get();
    }
}
