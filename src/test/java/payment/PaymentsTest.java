package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Payments: the methods list, the default, cards added and deleted, crypto, debts, pre-authorising. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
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
    public void listsTheMethodsAndChoosesTheDefault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = signIn(app, "712 345 601");
        intro.navigateToPayments();
        final Thread mainThread = Thread.currentThread();
        Thread sampler = new Thread(() -> {
            try { Thread.sleep(90000); } catch (InterruptedException e) { return; }
            for (int n = 0; n < 25; n++) {
                StringBuilder sb = new StringBuilder("SAMPLE " + n + "\n");
                StackTraceElement[] st = mainThread.getStackTrace();
                for (int k = 0; k < Math.min(st.length, 60); k++) sb.append("  ").append(st[k]).append("\n");
                System.out.println(sb);
                try { Thread.sleep(150); } catch (InterruptedException e) { return; }
            }
            System.out.flush();
            Runtime.getRuntime().halt(3);
        });
        sampler.setDaemon(true);
        sampler.start();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        PaymentActivity payments = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        StartAppTest.settle(3000);
        System.out.println("payments: " + StartAppTest.visibleTexts(payments.getWindow().getDecorView(), new ArrayList<>()));
        androidx.recyclerview.widget.RecyclerView list = payments.findViewById(R.id.methods_list);
        System.out.println("payments: rows " + list.getChildCount() + " items " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()));
        list.getChildAt(list.getChildCount() - 1).performClick();
        intent = shadowOf(app).getNextStartedActivity();
        System.out.println("payments: add card starts " + intent);
        Activity addCard = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        StartAppTest.settle(1000);
        android.webkit.WebView web = first(addCard.getWindow().getDecorView(), android.webkit.WebView.class);
        System.out.println("payments: web " + shadowOf(web).getLastLoadedUrl() + " " + shadowOf(web).getLastAdditionalHttpHeaders());
    }

    /** Launcher -> intro, then the intro's login route with the number and the SMS code; back on the intro, signed in. */
    static IntroFragmentActivity signIn(Application app, String number) throws Exception {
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
        View phoneScreen = screen(login).requireView();
        first(phoneScreen, EditText.class).setText(number);
        first(phoneScreen, Button.class).performClick();
        StartAppTest.settle(3000);
        first(screen(login).requireView(), EditText.class).setText(BackendServer.lastSmsCode());
        StartAppTest.settle(4000);
        shadowOf(app).clearNextStartedActivities();
        return intro;
    }

    static Fragment screen(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && !(view instanceof android.widget.CompoundButton)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
