/*
 * Robolectric tests that drive the passenger's payment screens and check the outcome in the
 * backend's wallet (cards, default method, debts, charges). Each screen is built through open,
 * which records its controller in running, so close(null) in the After method can tear all of them
 * down, newest first. Web pages (card entry, pre-authorisation) are fetched and submitted over
 * real HTTP by page and submit, and their answer is returned as plain text. Tests call
 * StartAppTest.settle after each tap or backend change so the app's pending work finishes before
 * anything is asserted. CardPage and OffersTest reuse open, close, row and addCard.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartAppTest.launch;
import static start.StartAppTest.signIn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.ui.NativeBridge;
import app.databinding.FentetixDetailBinding;
import app.databinding.RidePaymentBinding;
import booking.BookingTest;
import fentetix.SharedVehiclesTest;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedActivity;
import com.dalsalin.client.ui.main.shared.pre_authorize.PreAuthorizeActivity;
import com.dalsalin.client.ui.payment.AddCardActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import com.dalsalin.client.ui.shared.crypto_webview.HowCryptoWorksActivity;
import com.google.gson.JsonObject;
import start.BackendHost;
import start.StartAppTest;

import org.junit.After;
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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Payments, from a signed-in passenger's intro: the methods, a card added on the card page and
 * made the default, deleted, crypto, the debts an order leads to settled, a ride's amount pre-authorised.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends BackendHost {
    /**
     * Only activities built through open are destroyed here, so the next test starts with an empty
     * running list.
     */
    @After
    public void leaveTheApp() {
        close(null);
    }

    /**
     * The card's row, once tapped, becomes the default: the wallet's default card_id must equal
     * the id of its first stored card.
     */
    @Test
    public void addsACardOnTheCardPageAndMakesItTheDefault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentActivity payments = openPayments(app, signIn(app, "712 345 601"));
        RecyclerView list = payments.findViewById(R.id.methods_list);
        // assertEquals on a list compares order too, so before any card is added the crypto row's
        // texts must come before the add-card entry.
        assertEquals(List.of("Crypto", "See how it works", "Pay from your crypto wallet", "Add card"), texts(list));

        // addCard returns the visible text of the page the form's answer showed.
        assertEquals("Card saved: Visa ending in 1111", addCard(app, payments, "4111 1111 1111 1111", "12/30"));
        assertEquals(List.of("Visa \u2022\u2022\u2022\u2022 1111", "Valid until 31/12/2030"), texts(row(list, "Visa")));
        row(list, "Visa").performClick();
        StartAppTest.settle(2000);
        // Read after the settle so the choice made by the tap has reached the backend.
        JsonObject wallet = backend.wallet("+40712345601");
        assertEquals("card", defaultType("+40712345601"));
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
        // The first touchable ImageView in the row is taken as its delete control; get() throws if
        // the row has none, which fails the test.
        row(list, "Mastercard").getTouchables().stream().filter(v -> v instanceof ImageView).findFirst().get().performClick();
        StartAppTest.settle(2000);
        // Both the backend's cards and the shown list must lose the card.
        assertEquals(0, backend.wallet("+40712345602").getAsJsonArray("cards").size());
        assertFalse(texts(list).toString().contains("Mastercard"));
    }

    /**
     * The passenger has a card first, because crypto is refused without one (see
     * refusedCardsAndCryptoWithoutACard).
     */
    @Test
    public void cryptoShowsHowItWorks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentActivity payments = payByCard(app, "712 345 603");
        RecyclerView list = payments.findViewById(R.id.methods_list);
        row(list, "Crypto").performClick();
        StartAppTest.settle(2000);
        assertEquals("crypto", defaultType("+40712345603"));

        tap(list, payments.getString(R.string.label_see_how_it_works));
        HowCryptoWorksActivity howTo = open(HowCryptoWorksActivity.class, shadowOf(app).getNextStartedActivity());
        StartAppTest.settle(1000);
        // The shadow WebView records the URL it was asked to load instead of fetching it, so only
        // the address is checked here.
        assertEquals("http://127.0.0.1:18080/passenger/v2/web/crypto-how-to", shadowOf(web(howTo)).getLastLoadedUrl());
    }

    /**
     * Two cards are added but only the first is made the default; the second is later picked on
     * the failed-payment screen to show a refused payment.
     */
    @Test
    public void anOrderWithDebtsLeadsToSettleThemOneByOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = BookingTest.signedInMain(app, "733 210 401");
        // A Visa added from the side menu's payment methods and made the default.
        main.openPaymentMethods();
        PaymentActivity payments = open(PaymentActivity.class, shadowOf(app).getNextStartedActivity());
        StartAppTest.settle(2000);
        addCard(app, payments, "4012 8888 8888 1881", "08/29");
        row(payments.findViewById(R.id.methods_list), "Visa").performClick();
        StartAppTest.settle(2000);
        addCard(app, payments, "4000 0000 0000 0002", "08/29");
        close(payments);
        // Two rides' charges on it are refused: the account's debts reach the app as they are published.
        backend.refuseCharge("+40733210401", "b-7001", "27.80");
        backend.refuseCharge("+40733210401", "b-7002", "12.45");
        // The settle lets the debts published by refuseCharge reach the app before the order is
        // placed.
        StartAppTest.settle(1000);

        // Ordering a ride leads to the failed payments first (MainNavigator.openPaymentFailed), the oldest first.
        BookingTest.offers(main, "Economy").binding.actionButton.performClick();
        PaymentFailedActivity failed = open(PaymentFailedActivity.class, started(app, PaymentFailedActivity.class));
        StartAppTest.settle(2000);
        assertTrue(texts(failed.getWindow().getDecorView()).containsAll(List.of("Please pay 27.80 lei", "Try again with Visa \u2022\u2022\u2022\u2022 1881")));
        // No booking exists for the device: the order stopped at the debts.
        assertTrue(backend.rides().bookings.get(tripend.TripEndTest.device(app)) == null);

        // Paid with the card its bank declines, the payment is refused: the debt stays on the screen.
        RecyclerView cards = StartAppTest.first(failed.getWindow().getDecorView(), RecyclerView.class);
        StartAppTest.touch(row(cards, "0002"));
        tap(failed.getWindow().getDecorView(), failed.getString(R.string.label_pay_debt));
        StartAppTest.settle(2000);
        // The refused payment clears nothing, so both debts remain.
        assertEquals(2, backend.wallet("+40733210401").getAsJsonArray("debts").size());
        assertTrue(texts(failed.getWindow().getDecorView()).contains("Please pay 27.80 lei"));
        StartAppTest.touch(row(cards, "1881"));

        // Paid, the next debt shows; paid too, the screen closes.
        tap(failed.getWindow().getDecorView(), failed.getString(R.string.label_pay_debt));
        StartAppTest.settle(2000);
        assertTrue(texts(failed.getWindow().getDecorView()).contains("Please pay 12.45 lei"));
        // With one debt left the screen must stay open.
        assertFalse(failed.isFinishing());
        tap(failed.getWindow().getDecorView(), failed.getString(R.string.label_pay_debt));
        StartAppTest.settle(2000);
        JsonObject wallet = backend.wallet("+40733210401");
        assertEquals(0, wallet.getAsJsonArray("debts").size());
        // Charges are read by index in the order they were made, so the first entry is the older
        // debt.
        assertEquals("b-7001 27.80 b-7002 12.45", charge(wallet, 0) + " " + charge(wallet, 1));
        assertTrue(failed.isFinishing());
    }

    @Test
    public void unlockingARentalWithADebtLeadsToTheFailedPayment() throws Exception {
        MainActivity main = SharedVehiclesTest.openRent("733 210 404");
        SharedVehiclesTest.reserve(main);
        backend.refuseCharge("+40733210404", "b-7003", "9.60");
        StartAppTest.settle(1000);
        // The reserved vehicle's unlock opens the failed payment instead of the scanner (ActiveFragmentObserver case 1).
        ((FentetixDetailBinding) main.getBottomFragment().binding).title.performClick();
        StartAppTest.settle(500);
        PaymentFailedActivity failed = open(PaymentFailedActivity.class, started(main.getApplication(), PaymentFailedActivity.class));
        StartAppTest.settle(2000);
        assertTrue(texts(failed.getWindow().getDecorView()).contains("Please pay 9.60 lei"));
    }

    @Test
    public void reservingARentalWithADebtLeadsToTheFailedPayment() throws Exception {
        MainActivity main = SharedVehiclesTest.openRent("733 210 407");
        backend.refuseCharge("+40733210407", "b-7004", "5.20");
        StartAppTest.settle(1000);
        // The details' reserve opens the failed payment instead of reserving (FentetixDetailsObserver case 1).
        SharedVehiclesTest.openDetails(main);
        ((RidePaymentBinding) main.getFullScreenFragment().binding).subtitleText.performClick();
        StartAppTest.settle(500);
        PaymentFailedActivity failed = open(PaymentFailedActivity.class, started(main.getApplication(), PaymentFailedActivity.class));
        StartAppTest.settle(2000);
        assertTrue(texts(failed.getWindow().getDecorView()).contains("Please pay 5.20 lei"));
        // The flow stays on the details instead of moving on to a reservation.
        assertEquals(app.flow.FlowState.FentetixDetails, app.flow.FlowController.stateLiveData.getValue());
    }

    /** The screen the app started last, which is the one expected. */
    private static Intent started(Application app, Class<? extends Activity> screen) {
        // Robolectric hands over the recorded start intent and removes it; the class-name check
        // fails the test if a different screen was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String charge(JsonObject wallet, int i) {
        // Formats the i-th charge as "booking_id amount", for example "b-7001 27.80".
        JsonObject charge = wallet.getAsJsonArray("charges").get(i).getAsJsonObject();
        return charge.get("booking_id").getAsString() + " " + charge.get("amount").getAsString();
    }

    @Test
    public void preAuthorisesARideOnTheCardPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        payByCard(app, "712 345 605");
        // A ride on the card needs its amount held first; the app follows the account's payments on its next start.
        backend.requirePreAuthorization("+40712345605", "b-7002", "40.00");
        endApp();
        IntroFragmentActivity intro = launch(app);

        // The screens the intro started, latest first (the start's own list has handed on the latest).
        Intent intent = shadowOf(intro).getNextStartedActivityForResult().intent;
        // Intents started for a result are taken one by one until the pre-authorisation screen's
        // intent is found; the others are discarded.
        while (!PreAuthorizeActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(intro).getNextStartedActivityForResult().intent;
        }
        PreAuthorizeActivity preAuthorize = open(PreAuthorizeActivity.class, intent);
        StartAppTest.settle(1000);
        // The page is fetched with the headers the app gave the WebView and reduced to its visible
        // words by text.
        assertEquals("Authorise 40.00 lei for your ride on Visa ending in 1111 Authorise", text(page(web(preAuthorize))));
        // Calling submit with no fields posts only the page's hidden inputs.
        assertEquals("Authorised.", submit(web(preAuthorize)));
        StartAppTest.settle(1000);
        JsonObject hold = backend.wallet("+40712345605").getAsJsonArray("charges").get(0).getAsJsonObject();
        assertEquals("hold 40.00", hold.get("kind").getAsString() + " " + hold.get("amount").getAsString());
        assertTrue(preAuthorize.isFinishing());
    }

    @Test
    public void refusedCardsAndCryptoWithoutACard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentActivity payments = openPayments(app, signIn(app, "712 345 606"));
        // Crypto needs a card on file: unavailable, a tap only tells so.
        row(payments.findViewById(R.id.methods_list), "Crypto").performClick();
        StartAppTest.settle(500);
        // Tapping crypto with no card shows a dialog naming crypto and leaves the default on cash.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Crypto"));
        assertEquals("cash", defaultType("+40712345606"));

        // The card page refuses a number that fails its check digit and an expiry in the past.
        AddCardActivity addCard = openAddCard(app, payments);
        assertTrue(submit(web(addCard), "number", "4111 1111 1111 1112", "expiry", "12/30").contains("The card number is not valid."));
        assertTrue(submit(web(addCard), "number", "4111 1111 1111 1111", "expiry", "01/20").contains("The expiry date is not valid."));
        // The card page stays open after both refusals, and no card reaches the wallet.
        assertFalse(addCard.isFinishing());
        assertEquals(0, backend.wallet("+40712345606").getAsJsonArray("cards").size());
    }

    static String defaultType(String phone) {
        // Type of the account's default payment method as the backend stores it, such as "card",
        // "crypto" or "cash".
        return backend.wallet(phone).getAsJsonObject("default").get("type").getAsString();
    }

    public static WebView web(Activity activity) {
        return StartAppTest.first(activity.getWindow().getDecorView(), WebView.class);
    }

    /**
     * Controllers in the order their activities were opened; close walks this list backwards.
     */
    private static final List<ActivityController<?>> running = new ArrayList<>();

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so it is shown before any
        // view is looked up.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        running.add(controller);
        return controller.get();
    }

    /** Ends the activity (null: all), as the system does. */
    public static void close(Activity activity) {
        // Walking backwards destroys the newest screens first, and removing at i leaves the
        // indexes still to visit unchanged; activities not in the list are ignored.
        for (int i = running.size() - 1; i >= 0; i--) {
            if (activity == null || running.get(i).get() == activity) {
                running.remove(i).pause().stop().destroy();
            }
        }
    }

    /** The app's process ends before its next start: the system destroys its screens, the intro with them. */
    static void endApp() {
        // Screens opened some other way, such as the intro from launch, are still resumed and are
        // ended through the instrumentation below.
        close(null);
        // The resumed set is copied first, because each destroy changes the lifecycle monitor's
        // own collection.
        for (Activity left : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(left);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(left);
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(left);
        }
    }

    public static PaymentActivity openPayments(Application app, IntroFragmentActivity intro) throws Exception {
        // The intro starts the payments screen; its recorded intent is then built into a live
        // activity.
        intro.navigateToPayments();
        PaymentActivity payments = open(PaymentActivity.class, shadowOf(app).getNextStartedActivity());
        StartAppTest.settle(2000);
        return payments;
    }

    /** Signed in, a Visa added on the card page and chosen as the default. */
    static PaymentActivity payByCard(Application app, String number) throws Exception {
        PaymentActivity payments = openPayments(app, signIn(app, number));
        addCard(app, payments, "4111 1111 1111 1111", "12/30");
        row(payments.findViewById(R.id.methods_list), "Visa").performClick();
        StartAppTest.settle(2000);
        return payments;
    }

    static AddCardActivity openAddCard(Application app, PaymentActivity payments) throws Exception {
        // The add-card entry is found by its label string, so a changed label string changes what
        // is matched.
        row(payments.findViewById(R.id.methods_list), payments.getString(R.string.label_add_card)).performClick();
        AddCardActivity addCard = open(AddCardActivity.class, shadowOf(app).getNextStartedActivity());
        StartAppTest.settle(1000);
        return addCard;
    }

    /** The card page: the card is typed in and saved, the page closes and the list reloads. */
    static String addCard(Application app, PaymentActivity payments, String number, String expiry) throws Exception {
        // The form is submitted on a freshly opened card page, and the page must already be
        // finishing: submit ran its closeView call.
        AddCardActivity addCard = openAddCard(app, payments);
        String saved = submit(web(addCard), "number", number, "expiry", expiry);
        assertTrue(addCard.isFinishing());
        // The page's result is handed back to the payments screen as the system would, which makes
        // the list reload; the settle waits for that.
        shadowOf(payments).receiveResult(addCard.getIntent(), shadowOf(addCard).getResultCode(), null);
        close(addCard);
        StartAppTest.settle(2000);
        return saved;
    }

    /** The web engine's part: the page loaded with the app's headers. */
    static String page(WebView web) throws Exception {
        // A plain GET to the URL the WebView last loaded, with the extra headers the app passed
        // when loading it; the body is read as UTF-8.
        HttpURLConnection get = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(get::setRequestProperty);
        return new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The user fills the page's form (name, value, ...) and sends it; its Bifrost calls reach the app. */
    static String submit(WebView web, String... fields) throws Exception {
        String page = page(web);
        // Fields alternate name and value: for ("expiry", "12/30") the join gives "expiry&12/30",
        // and the regex pairs it into "expiry=12/30&"; spaces become '+'.
        StringBuilder body = new StringBuilder(String.join("&", fields).replace(" ", "+").replaceAll("(\\w+)&([^&]*)(&|$)", "$1=$2&"));
        // Each hidden input of the page is appended as name=value&, so tokens the page carries go
        // back with the form.
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) {
            body.append(hidden.group(1)).append('=').append(hidden.group(2)).append('&');
        }
        // The greedy match keeps the last action attribute in the page; if there is none,
        // replaceAll leaves the whole page unchanged.
        String action = page.replaceAll("(?s).*action=\"([^\"]+)\".*", "$1");
        // The action is resolved against the loaded URL, so a relative path reaches the same
        // server.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(shadowOf(web).getLastLoadedUrl()), action).openConnection();
        post.setDoOutput(true);
        // Every '/' in the body is encoded, which turns "expiry=12/30&" into "expiry=12%2F30&";
        // this applies to hidden values too.
        post.getOutputStream().write(body.toString().replace("/", "%2F").getBytes(StandardCharsets.UTF_8));
        // Answers with status 400 or above are read from the error stream, so validation messages
        // such as an invalid expiry are returned instead of an exception being thrown.
        InputStream in = post.getResponseCode() < 400 ? post.getInputStream() : post.getErrorStream();
        String result = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // The WebView runs no page script here, so the test makes the closeView call on the app's
        // registered Bifrost interface itself, as the answer's script would.
        if (result.contains("Bifrost.closeView()")) {
            ((NativeBridge) shadowOf(web).getJavascriptInterface("Bifrost")).closeView();
        }
        return text(result);
    }

    static String text(String html) {
        // Head and script blocks are dropped, tags become spaces and runs of whitespace collapse:
        // "<p>Authorised.</p>" gives "Authorised.".
        return html.replaceAll("(?s)<head>.*</head>|<script>.*</script>", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
    }

    public static List<String> texts(View view) {
        return StartAppTest.visibleTexts(view, new ArrayList<>());
    }

    /** The row of the list that shows text. */
    public static View row(RecyclerView list, String text) {
        // Only the list's attached children are searched, so a row scrolled out of view is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            // A substring match: "0002" finds a row whose masked card number ends in those digits;
            // the first matching row wins.
            if (texts(list.getChildAt(i)).stream().anyMatch(shown -> shown.contains(text))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** Taps the shown view that reads text and takes taps. */
    public static void tap(View view, String text) throws InterruptedException {
        // Unlike row, the match is exact and limited to touchable TextViews; get() fails the test
        // when none reads the text.
        StartAppTest.touch(view.getTouchables().stream().filter(v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).findFirst().get());
    }
}
