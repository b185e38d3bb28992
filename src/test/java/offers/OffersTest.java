package offers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.booking.state.PaymentDefaults;
import app.booking.state.PaymentStore;
import app.flow.FlowController;
import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Offers: the fleet offers and their prices for the chosen route, and the screens they lead to. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {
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
    public void explore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMain(app, "712 345 611");
        System.out.println("offers: state " + FlowController.stateLiveData.getValue());
        System.out.println("offers: texts " + StartAppTest.visibleTexts(main.getWindow().getDecorView(), new ArrayList<>()));
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            System.out.println("offers: fragment " + f.getClass().getName() + " " + (f.getChildFragmentManager().getPrimaryNavigationFragment()));
        }
        System.out.println("offers: pickup " + PaymentStore.cardSelection.getValue() + " dest " + PaymentStore.selectedCardItem.getValue() + " pos " + PaymentDefaults.defaultPaymentMethod.getValue());
        PaymentStore.cardSelection.setValue(place("Piata Unirii", 44.4268, 26.1025));
        PaymentStore.selectedCardItem.setValue(place("Gara de Nord", 44.4466, 26.0752));
        FlowController.determineState();
        StartAppTest.settle(3000);
        System.out.println("offers: state " + FlowController.stateLiveData.getValue());
        System.out.println("offers: texts " + StartAppTest.visibleTexts(main.getWindow().getDecorView(), new ArrayList<>()));
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            System.out.println("offers: fragment " + f.getClass().getName() + " " + (f.getChildFragmentManager().getPrimaryNavigationFragment()));
        }
    }

    /** Signed in through the intro's login, then the intro page chooses a ride (goToFleetGroup). */
    static MainActivity openMain(Application app, String number) throws Exception {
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
        intro.introNavigator.navigateToLogin(intro, LoginActivity.SourceType.Intro);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StartAppTest.settle(1000);
        first(screen(login), EditText.class).setText(number);
        first(screen(login), Button.class).performClick();
        StartAppTest.settle(3000);
        first(screen(login), EditText.class).setText(BackendServer.lastSmsCode());
        StartAppTest.settle(4000);
        shadowOf(app).clearNextStartedActivities();
        intro.goToFleetGroup("ride", null);
        StartAppTest.settle(500);
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        StartAppTest.settle(2000);
        return main;
    }

    static fentetix.Place place(String name, double lat, double lon) {
        return new com.google.gson.Gson().fromJson("{\"name\":\"" + name + "\",\"location\":{\"lat\":" + lat + ",\"lon\":" + lon + "}}", fentetix.Place.class);
    }

    static View screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && !(view instanceof android.widget.CompoundButton)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
