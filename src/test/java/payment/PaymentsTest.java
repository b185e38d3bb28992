package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.AppConfig;
import app.booking.state.BookingUiState;
import app.ui.NativeBridge;
import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity;
import com.dalsalin.client.ui.main.shared.pre_authorize.PreAuthorizeActivity;
import com.dalsalin.client.ui.payment.AddCardActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import com.dalsalin.client.ui.shared.crypto_webview.HowCryptoWorksActivity;
import com.google.gson.JsonObject;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Payments, from a signed-in passenger's intro: the methods list, a card added on the card page
 * and made the default, a card deleted, the crypto explanation, a failed payment settled and a
 * ride's amount pre-authorised; the backend stand-in keeps the cards, charges and debts.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startHost() {
        AndroidKeyStoreProvider.install();
        backend = BackendServer.start(18080);
    }

    @After
    public void leaveTheApp() {
        closeApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void addsACardOnTheCardPageAndMakesItTheDefault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentActivity payments = openPayments(app, signIn(app, "712 345 601"));
        RecyclerView list = payments.findViewById(R.id.methods_list);
        assertEquals(List.of("Crypto", "See how it works", "Pay from your crypto wallet", "Add card"), texts(list));

        assertEquals("Card saved: Visa ending in 1111", addCard(app, payments, "4111 1111 1111 1111", "12/30"));
        assertEquals(List.of("Visa \u2022\u2022\u2022\u2022 1111", "Valid until 31/12/2030"), texts(row(list, "Visa")));
        row(list, "Visa").performClick();
        StartAppTest.settle(2000);
        JsonObject wallet = backend.wallet("+40712345601");
        assertEquals("card", wallet.getAsJsonObject("default").get("type").getAsString());
        assertEquals(wallet.getAsJsonArray("cards").get(0).getAsJsonObject().get("id"), wallet.getAsJsonObject("default").get("card_id"));
    }

    @Test
    public void deletesACardInEditMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentActivity payments = openPayments(app, signIn(app, "712 345 602"));
        RecyclerView list = payments.findViewById(R.id.methods_list);
        addCard(app, payments, "5555 5555 5555 4444", "03/31");

        tap(payments.getWindow().getDecorView(), payments.getString(R.string.label_edit));
        StartAppTest.settle(500);
        clickableImage(row(list, "Mastercard")).performClick();
        StartAppTest.settle(2000);
        assertEquals(0, backend.wallet("+40712345602").getAsJsonArray("cards").size());
        assertFalse(texts(list).toString(), texts(list).toString().contains("Mastercard"));
    }

    @Test
    public void cryptoShowsHowItWorks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentActivity payments = openPayments(app, signIn(app, "712 345 603"));
        RecyclerView list = payments.findViewById(R.id.methods_list);
        addCard(app, payments, "4111 1111 1111 1111", "12/30");
        row(list, "Crypto").performClick();
        StartAppTest.settle(2000);
        assertEquals("crypto", backend.wallet("+40712345603").getAsJsonObject("default").get("type").getAsString());

        tap(list, payments.getString(R.string.label_see_how_it_works));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HowCryptoWorksActivity.class.getName(), intent.getComponent().getClassName());
        HowCryptoWorksActivity howTo = open(HowCryptoWorksActivity.class, intent);
        StartAppTest.settle(1000);
        assertEquals("http://127.0.0.1:18080/passenger/v2/web/crypto-how-to",
                shadowOf(first(howTo.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void settlesAFailedPayment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentActivity payments = openPayments(app, signIn(app, "712 345 604"));
        addCard(app, payments, "4111 1111 1111 1111", "12/30");
        row(payments.findViewById(R.id.methods_list), "Visa").performClick();
        StartAppTest.settle(2000);
        // A ride's charge on the card is refused; on its next start the app follows the account's debts.
        String debt = backend.refuseCharge("+40712345604", "b-7001", "23.50");
        closeApp();
        IntroFragmentActivity intro = launch(app);

        // The ride flow opens the failed payments (MainNavigator.openPaymentFailed); here its starter.
        PaymentFailedActivity.start(intro);
        Intent intent = shadowOf(app).getNextStartedActivity();
        PaymentFailedActivity failed = open(PaymentFailedActivity.class, intent);
        StartAppTest.settle(2000);
        System.out.println("payments: failed shows " + StartAppTest.visibleTexts(failed.getWindow().getDecorView(), new ArrayList<>()));
        assertTrue(StartAppTest.visibleTexts(failed.getWindow().getDecorView(), new ArrayList<>()).contains("Try again with Visa \u2022\u2022\u2022\u2022 1111"));

        tap(failed.getWindow().getDecorView(), failed.getString(R.string.label_pay_debt));
        StartAppTest.settle(2000);
        JsonObject wallet = backend.wallet("+40712345604");
        assertEquals(0, wallet.getAsJsonArray("debts").size());
        assertEquals("b-7001", wallet.getAsJsonArray("charges").get(0).getAsJsonObject().get("booking_id").getAsString());
        assertTrue(debt, failed.isFinishing());
    }

    @Test
    public void preAuthorisesARideOnTheCardPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentActivity payments = openPayments(app, signIn(app, "712 345 605"));
        addCard(app, payments, "4111 1111 1111 1111", "12/30");
        row(payments.findViewById(R.id.methods_list), "Visa").performClick();
        StartAppTest.settle(2000);
        // A ride on the card needs its amount held first; the app follows the account's payments on its next start.
        backend.requirePreAuthorization("+40712345605", "b-7002", "40.00");
        closeApp();
        launch(app);
        System.out.println("payments: after launch " + BookingUiState.options.getValue() + " id " + AppConfig.configLiveData.getValue() + " url " + AppConfig.preAuthorizeUrl.getValue() + " clock " + time.ServerClock.serverTime + " " + time.ServerClock.syncElapsedRealtime + " " + android.os.SystemClock.elapsedRealtime() + " now " + System.currentTimeMillis());

        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && !PreAuthorizeActivity.class.getName().equals(intent.getComponent().getClassName())) {
            System.out.println("payments: started " + intent + " " + intent.getExtras());
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("payments: started " + intent + " " + intent.getExtras() + " " + AppConfig.preAuthorizeUrl.getValue() + " " + AppConfig.configLiveData.getValue());
        PreAuthorizeActivity preAuthorize = open(PreAuthorizeActivity.class, intent);
        StartAppTest.settle(1000);
        WebView web = first(preAuthorize.getWindow().getDecorView(), WebView.class);
        assertEquals("Authorise 40.00 lei for your ride on Visa ending in 1111 Authorise", page(web));
        assertEquals("Authorised.", submit(web));
        StartAppTest.settle(1000);
        JsonObject hold = backend.wallet("+40712345605").getAsJsonArray("charges").get(0).getAsJsonObject();
        assertEquals("hold", hold.get("kind").getAsString());
        assertEquals("40.00", hold.get("amount").getAsString());
        assertTrue(preAuthorize.isFinishing());
    }

    @Test
    public void refusedCardsAndCryptoWithoutACard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentActivity payments = openPayments(app, signIn(app, "712 345 606"));
        RecyclerView list = payments.findViewById(R.id.methods_list);
        // Crypto needs a card on file: unavailable, a tap only tells so.
        row(list, "Crypto").performClick();
        StartAppTest.settle(500);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Crypto"));
        assertEquals("cash", backend.wallet("+40712345606").getAsJsonObject("default").get("type").getAsString());

        // The card page refuses a number that fails its check digit and an expiry in the past.
        row(list, payments.getString(R.string.label_add_card)).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        AddCardActivity addCard = open(AddCardActivity.class, intent);
        StartAppTest.settle(1000);
        WebView web = first(addCard.getWindow().getDecorView(), WebView.class);
        assertTrue(submit(web, "number", "4111 1111 1111 1112", "expiry", "12/30").contains("The card number is not valid."));
        assertTrue(submit(web, "number", "4111 1111 1111 1111", "expiry", "01/20").contains("The expiry date is not valid."));
        assertFalse(addCard.isFinishing());
        assertEquals(0, backend.wallet("+40712345606").getAsJsonArray("cards").size());
    }

    /** The activities on screen, as the system runs them (created until they are closed). */
    private static final List<ActivityController<?>> running = new ArrayList<>();

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        running.add(controller);
        return controller.get();
    }

    /** Ends the activity, as the system does after it finished. */
    static void close(Activity activity) {
        for (int i = running.size() - 1; i >= 0; i--) {
            if (running.get(i).get() == activity) {
                running.remove(i).pause().stop().destroy();
            }
        }
    }

    /** The passenger leaves the app: every activity ends. */
    static void closeApp() {
        while (!running.isEmpty()) {
            close(running.get(running.size() - 1).get());
        }
    }

    /** Launcher -> intro, as the app starts; the intro after its splash. */
    static IntroFragmentActivity launch(Application app) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (true) {
            Activity current = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            StartAppTest.settle(3000);
            StartAppTest.finishPageLoads(current.getWindow().getDecorView());
            StartAppTest.settle(1000);
            if (current instanceof IntroFragmentActivity) {
                return (IntroFragmentActivity) current;
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** The start, then the intro's login route with the number and the SMS code the stand-in sends; back on the intro, signed in. */
    static IntroFragmentActivity signIn(Application app, String number) throws Exception {
        running.clear();
        StartAppTest.installProviders(app);
        StartAppTest.setUpDevice(app);
        IntroFragmentActivity intro = launch(app);
        intro.introNavigator.navigateToLogin(intro, LoginActivity.SourceType.Intro);
        LoginActivity login = open(LoginActivity.class, shadowOf(app).getNextStartedActivity());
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

    /** The intro's way to the payments (its drawer's entry), for a signed-in passenger. */
    static PaymentActivity openPayments(Application app, IntroFragmentActivity intro) throws Exception {
        intro.navigateToPayments();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        PaymentActivity payments = open(PaymentActivity.class, intent);
        StartAppTest.settle(2000);
        return payments;
    }

    /** The add-card row, then the card page: the card is typed in and saved, the page closes and the list reloads. */
    static String addCard(Application app, PaymentActivity payments, String number, String expiry) throws Exception {
        row(payments.findViewById(R.id.methods_list), payments.getString(R.string.label_add_card)).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), intent.getComponent().getClassName());
        AddCardActivity addCard = open(AddCardActivity.class, intent);
        StartAppTest.settle(1000);
        String saved = submit(first(addCard.getWindow().getDecorView(), WebView.class), "number", number, "expiry", expiry);
        assertTrue(addCard.isFinishing());
        shadowOf(payments).receiveResult(intent, shadowOf(addCard).getResultCode(), null);
        close(addCard);
        StartAppTest.settle(2000);
        return saved;
    }

    /** The text of the page the web view was asked to load, fetched with the headers the app gave it (the web engine's part). */
    static String page(WebView web) throws Exception {
        return text(fetch(web));
    }

    private static String fetch(WebView web) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(get::setRequestProperty);
        return new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The web engine's and the user's part on a form page: loads the page, fills the form's
     * fields (name, value, ...) and submits it with its hidden fields; a page that calls the
     * app's bridge (Bifrost.closeView) gets the call. Returns the text of the page that comes back.
     */
    static String submit(WebView web, String... fields) throws Exception {
        String page = fetch(web);
        StringBuilder body = new StringBuilder();
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) {
            body.append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), "UTF-8")).append('&');
        }
        for (int i = 0; i < fields.length; i += 2) {
            body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8")).append('&');
        }
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
        assertTrue(page, action.find());
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(shadowOf(web).getLastLoadedUrl()), action.group(1)).openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        InputStream in = post.getResponseCode() < 400 ? post.getInputStream() : post.getErrorStream();
        String result = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (result.contains("Bifrost.closeView()")) {
            ((NativeBridge) shadowOf(web).getJavascriptInterface("Bifrost")).closeView();
        }
        return text(result);
    }

    private static String text(String html) {
        return html.replaceAll("(?s)<head>.*</head>|<script>.*</script>", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
    }

    static List<String> texts(View view) {
        return StartAppTest.visibleTexts(view, new ArrayList<>());
    }

    /** The row of the list that shows text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String shown : texts(list.getChildAt(i))) {
                if (shown.contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** Taps the shown text view that reads text. */
    static void tap(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The shown image in view that reacts to a tap (a row's icon button). */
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
