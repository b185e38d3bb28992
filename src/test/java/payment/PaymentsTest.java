package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import app.booking.state.CardState;
import app.booking.state.PaymentStore;
import app.ui.NativeBridge;
import com.dalsalin.client.ui.payment.AddCardActivity;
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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        PaymentActivity payments = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        StartAppTest.settle(3000);
        System.out.println("payments: " + StartAppTest.visibleTexts(payments.getWindow().getDecorView(), new ArrayList<>()));
        RecyclerView list = payments.findViewById(R.id.methods_list);
        row(list, payments.getString(R.string.label_add_card)).performClick();
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), intent.getComponent().getClassName());
        AddCardActivity addCard = Robolectric.buildActivity(AddCardActivity.class, intent).setup().get();
        StartAppTest.settle(1000);
        WebView web = first(addCard.getWindow().getDecorView(), WebView.class);
        System.out.println("payments: " + submit(web, "4111 1111 1111 1112", "12/30"));
        System.out.println("payments: " + submit(web, "4111 1111 1111 1111", "12/30"));
        System.out.println("payments: finishing " + addCard.isFinishing() + " " + shadowOf(addCard).getResultCode());
        shadowOf(payments).receiveResult(intent, shadowOf(addCard).getResultCode(), null);
        StartAppTest.settle(2000);
        System.out.println("payments: " + StartAppTest.visibleTexts(list, new ArrayList<>()));
        row(list, "Visa").performClick();
        StartAppTest.settle(2000);
        System.out.println("payments: " + backend.wallet("+40712345601"));
        System.out.println("payments: current " + PaymentStore.currentPaymentMethod.getValue() + " selected " + CardState.selectedCard.getValue());
        tap(payments.getWindow().getDecorView(), payments.getString(R.string.label_edit));
        StartAppTest.settle(500);
        View delete = clickableImage(row(list, "Visa"));
        System.out.println("payments: delete icon " + delete);
        delete.performClick();
        StartAppTest.settle(2000);
        System.out.println("payments: " + backend.wallet("+40712345601"));
        System.out.println("payments: " + StartAppTest.visibleTexts(list, new ArrayList<>()));
    }

    /** Taps the text view that shows text. */
    static void tap(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The shown image in the row that reacts to a tap (a row's icon button). */
    static View clickableImage(View view) {
        if (view instanceof android.widget.ImageView && view.isShown() && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String shown : StartAppTest.visibleTexts(list.getChildAt(i), new ArrayList<>())) {
                if (shown.contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text + " in " + StartAppTest.visibleTexts(list, new ArrayList<>()));
    }

    /**
     * The web engine's and the user's part on the add-card page: loads the page the view was asked
     * for, with the headers the app gave it, types the number and expiry into its form and submits
     * it; a page that calls the app's bridge (Bifrost.closeView) gets the call. Returns the text of
     * the page that comes back.
     */
    static String submit(WebView web, String number, String expiry) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(get::setRequestProperty);
        String page = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher form = Pattern.compile("name=\"form\" value=\"([^\"]+)\"").matcher(page);
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
        assertTrue(page, form.find() && action.find());
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(shadowOf(web).getLastLoadedUrl()), action.group(1)).openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("form=" + form.group(1) + "&number=" + URLEncoder.encode(number, "UTF-8")
                + "&expiry=" + URLEncoder.encode(expiry, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        InputStream in = post.getResponseCode() < 400 ? post.getInputStream() : post.getErrorStream();
        String result = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (result.contains("Bifrost.closeView()")) {
            ((NativeBridge) shadowOf(web).getJavascriptInterface("Bifrost")).closeView();
        }
        return result.replaceAll("(?s)<head>.*</head>|<script>.*</script>", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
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
