/*
 * Drives the order history screens end to end against the in-process backend that BackendHost
 * provides. Each test first records finished rides for one account, then signs that account in
 * through openHistory. It then taps through the list and the detail screens with the shared
 * helpers and checks both the visible texts and the backend's record of the order. The helpers lay
 * each list out 20000 pixels tall, so that every row is bound before its texts are read or a row
 * is tapped. Ride times are set relative to the current clock, so durations and the rating window
 * come out the same on every run.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartAppTest.first;
import static start.StartAppTest.screen;

import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import app.booking3.Booking;
import app.databinding.ToggleRowBinding;
import backend.BackendServer;
import backend.BackendServer.FinishedRide;
import booking.BookingTest;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.shared.report_problem.ReportProblemFragment;
import com.dalsalin.client.ui.order_history.OrderHistoryActivity;
import com.dalsalin.client.ui.order_history.details.FentetixHistoryFragment;
import com.dalsalin.client.ui.order_history.details.OrderDetailsFragment;
import fentetix.FentetixBooking;
import payment.CardPage;
import start.BackendHost;
import start.StartAppTest;
import tripend.TripEndTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The order history, reached from the intro's menu by a signed-in passenger: the orders the
 * backend recorded for the account, a taxi order's details and rating, a scooter ride's thumbs,
 * invoices and problem reports.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest extends BackendHost {
    /**
     * One minute in milliseconds, the unit of the start and end times passed to FinishedRide.
     */
    private static final long MIN = 60_000;

    /**
     * Three rides are recorded, two for the signed-in account and one for another number, so only
     * two rows may appear.
     */
    @Test
    public void listsTheAccountsFinishedOrders() throws Exception {
        long now = System.currentTimeMillis();
        // The last two numbers are the distance in km and the fare in hundredths: 6450 is shown as
        // 64.50 RON, and the ride from 120 to 94 minutes ago is shown as 26 min.
        backend.recordFinishedRide("+40712000001", FinishedRide.hail("Piata Unirii", "Aeroport Otopeni", "Ion Pop",
                "Star Taxi", now - 120 * MIN, now - 94 * MIN, 18.4, 6450, "card"));
        // This ride lasts 12 minutes, from 30 to 18 minutes ago. Its fare of 1380 is shown as
        // 13.80 RON, and ending last, it comes first in the list.
        backend.recordFinishedRide("+40712000001", FinishedRide.rent("SC-204", now - 30 * MIN, now - 18 * MIN, 2.1, 1380, "card"));
        backend.recordFinishedRide("+40799000009", FinishedRide.hail("Elsewhere", "Nowhere", "Other", "Other Taxi",
                now - 60 * MIN, now - 50 * MIN, 3, 1500, "cash"));
        Application app = RuntimeEnvironment.getApplication();
        OrderHistoryActivity history = openHistory(app, "712 000 001");
        List<String> texts = rows(history);
        // Latest first: the scooter ride (12 min, its fare), then the taxi ride from its pickup.
        assertEquals(texts.toString(), 2, list(history).getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.containsAll(List.of("12 min", "13.80 RON", "Piata Unirii", "26 min", "64.50 RON")));
        // The ride recorded for the other number must not leak into this account's list.
        assertTrue(texts.toString(), !texts.contains("Elsewhere"));
    }

    /**
     * Checks the details rendering of a taxi order and a star rating round trip to the backend.
     */
    @Test
    public void ratesATaxiOrderFromItsDetails() throws Exception {
        long now = System.currentTimeMillis();
        String id = backend.recordFinishedRide("+40712000002", FinishedRide.hail("Gara de Nord", "Piata Victoriei", "Maria Ionescu",
                "Star Taxi", now - 50 * MIN, now - 38 * MIN, 4.2, 2190, "cash"));
        Application app = RuntimeEnvironment.getApplication();
        OrderHistoryActivity history = openHistory(app, "712 000 002");
        // tapRowShowing does not settle, so the settle below lets the details fragment replace the
        // list.
        tapRowShowing(list(history), "Gara de Nord");
        StartAppTest.settle(1000);
        assertEquals(OrderDetailsFragment.class, screen(history).getClass());
        List<String> texts = details(history);
        // The fare 2190 shows as 21.90 RON and the distance 4.2 shows as 4.2 km.
        assertTrue(texts.toString(), texts.containsAll(List.of("Maria Ionescu", "21.90 RON", "4.2 km")));

        // The rating row opens the dialog; four stars and OK rate the order at the backend.
        tapRowShowing(detailsList(history), null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no rating dialog", dialog);
        first(dialog.getWindow().getDecorView(), RatingBar.class).setRating(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartAppTest.settle(2000);
        assertEquals(4, backend.order(id).rating);
        // Beyond the backend's record, the fragment's own booking must hold the new rating and no
        // longer allow rating.
        Booking shown = (Booking) ((OrderDetailsFragment) screen(history)).getOrderDetails();
        assertEquals(4f, shown.getRating(), 0f);
        assertTrue(!shown.getCanRate());
    }

    /**
     * A rented scooter ride opens the FentetixHistoryFragment rather than the taxi details, and it
     * is rated with thumbs instead of stars.
     */
    @Test
    public void ratesAScooterRideWithAThumb() throws Exception {
        long now = System.currentTimeMillis();
        // The ride runs from 40 to 31 minutes ago, so its row shows 9 min, and 990 shows as 9.90
        // RON.
        String id = backend.recordFinishedRide("+40712000003", FinishedRide.rent("SC-311", now - 40 * MIN, now - 31 * MIN, 1.6, 990, "card"));
        Application app = RuntimeEnvironment.getApplication();
        OrderHistoryActivity history = openHistory(app, "712 000 003");
        tapRowShowing(list(history), "9 min");
        StartAppTest.settle(1000);
        assertEquals(FentetixHistoryFragment.class, screen(history).getClass());
        List<String> texts = details(history);
        assertTrue(texts.toString(), texts.containsAll(List.of(app.getString(R.string.label_how_was_your_trip), "9.90 RON")));

        // Thumbs up rates the ride 5 at the backend; the row then shows the rating, no more thumbs.
        // Its image decodes as on a device, where art that is not a bitmap file decodes to nothing.
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The binding is looked up again after each change, because the row can be rebound once
        // the rating updates.
        ToggleRowBinding thumbs = rentRating(history);
        thumbs.rightIndicator.performClick();
        StartAppTest.settle(2000);
        assertEquals(5, backend.order(id).rating);
        FentetixBooking shown = (FentetixBooking) ((FentetixHistoryFragment) screen(history)).getOrderDetails();
        assertEquals(5f, shown.getRating(), 0f);
        assertTrue(!shown.isCanRate());
        // After rating, the right thumb is hidden and the left indicator shows the positive rating
        // image.
        assertEquals(View.GONE, rentRating(history).rightIndicator.getVisibility());
        // The left image may be set after the settle, so the test waits until a drawable is
        // present before inspecting it.
        TripEndTest.await(() -> rentRating(history).leftIndicator.getDrawable() != null);
        // The shadow bitmap records the resource it was decoded from, which identifies the
        // drawable without comparing pixels.
        assertEquals(R.drawable.ic_rating_positive, shadowOf(((android.graphics.drawable.BitmapDrawable) rentRating(history).leftIndicator.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    /**
     * Only a card ride offers the invoice row. Requesting it makes the backend send the invoice to
     * the account's email, and a dialog then names that address.
     */
    @Test
    public void mailsTheInvoiceOfACardRide() throws Exception {
        long now = System.currentTimeMillis();
        backend.setAccountEmail("+40712000004", "ana@example.com");
        String id = backend.recordFinishedRide("+40712000004", FinishedRide.hail("Bd. Unirii 1", "Str. Lipscani 5", "Dan Marin",
                "City Cab", now - 90 * MIN, now - 75 * MIN, 5.7, 3120, "card"));
        Application app = RuntimeEnvironment.getApplication();
        OrderHistoryActivity history = openHistory(app, "712 000 004");
        click(list(history), "Bd. Unirii 1");
        click(detailsList(history), app.getString(R.string.label_request_invoice));
        StartAppTest.settle(2000);
        assertEquals(List.of("ana@example.com"), backend.order(id).invoicesSentTo);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(dialog).getMessage()), String.valueOf(shadowOf(dialog).getMessage()).contains("ana@example.com"));
    }

    /**
     * Two card rides, of which only the second has its charge refused, so the failure message must
     * be tied to its own order and not to the account.
     */
    @Test
    public void showsAFailedPaymentOnlyOnTheOrderWhoseChargeWasRefused() throws Exception {
        long now = System.currentTimeMillis();
        backend.recordFinishedRide("+40733210403", FinishedRide.hail("Str. Academiei 7", "Piata Amzei", "Ion Lupu",
                "Star Taxi", now - 80 * MIN, now - 66 * MIN, 3.9, 2780, "card"));
        String refused = backend.recordFinishedRide("+40733210403", FinishedRide.hail("Bd. Dacia 20", "Gara Obor", "Mihai Pop",
                "City Cab", now - 40 * MIN, now - 29 * MIN, 2.6, 1245, "card"));
        // The refused amount is given as text and matches the second ride's fare of 1245.
        backend.refuseCharge("+40733210403", refused, "12.45");
        Application app = RuntimeEnvironment.getApplication();
        OrderHistoryActivity history = openHistory(app, "733 210 403");
        // The expected failure text is the formatted string with Card as its argument, so it
        // matches exactly what the details list renders.
        String failed = app.getString(R.string.message_payment_failed_card, "Card");
        click(list(history), "Str. Academiei 7");
        assertTrue(details(history).toString(), details(history).contains("27.80 RON") && !details(history).contains(failed));
        // Back returns from the details to the list, so the second ride can be opened from the
        // same activity.
        history.getOnBackPressedDispatcher().onBackPressed();
        StartAppTest.settle(1000);
        click(list(history), "Bd. Dacia 20");
        assertTrue(details(history).toString(), details(history).containsAll(List.of("12.45 RON", failed)));
    }

    /**
     * Unlike the other tests, the refused charge here comes from a real booking flow paid with a
     * declining card, not from refuseCharge.
     */
    @Test
    public void listsARideWhoseCardWasRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Ordered on the card its bank declines, the ride's charge at the destination is refused.
        MainActivity main = BookingTest.signedInMain(app, "712 000 008");
        CardPage.payWith(app, main, "4000 0000 0000 0002");
        Button order = BookingTest.offers(main, "Economy").binding.actionButton;
        // Frames are paused before ordering, so the ride's progress is driven only by the waits
        // below.
        ShadowChoreographer.setPaused(true);
        order.performClick();
        // One debt in the wallet means the charge at the destination was attempted and refused.
        TripEndTest.await(() -> backend.wallet("+40712000008").getAsJsonArray("debts").size() == 1);
        // The side menu's order history lists it, its payment failed.
        main.onOrderHistorySelected();
        // The side menu only starts an intent, so the activity is built from the next started
        // intent.
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StartAppTest.settle(3000);
        click(list(history), "Piata Unirii");
        // Frames come as the clock moves (the ride's wait paused them).
        TripEndTest.await(() -> screen(history) instanceof OrderDetailsFragment);
        assertTrue(details(history).toString(), details(history).contains(app.getString(R.string.message_payment_failed_card, "Card")));
    }

    /**
     * Both the problem row and the lost-item row open ReportProblemFragment. Each report is stored
     * at the backend with the prefix CurrentTrip: before the typed text.
     */
    @Test
    public void reportsAProblemOrALostItemWithAnOrder() throws Exception {
        long now = System.currentTimeMillis();
        String id = backend.recordFinishedRide("+40712000005", FinishedRide.hail("Str. Doamnei 3", "Gara Basarab", "Vlad Stan",
                "Star Taxi", now - 200 * MIN, now - 180 * MIN, 6.3, 2870, "cash"));
        Application app = RuntimeEnvironment.getApplication();
        OrderHistoryActivity history = openHistory(app, "712 000 005");
        click(list(history), "Str. Doamnei 3");
        click(detailsList(history), app.getString(R.string.label_report_a_problem));
        assertEquals(ReportProblemFragment.class, screen(history).getClass());
        View form = screen(history).requireView();
        // Sent empty, the report is refused; the message's OK sends it again, with what was typed since.
        first(form, Button.class).performClick();
        StartAppTest.settle(2000);
        assertTrue(backend.order(id).reports.isEmpty());
        // The refusal dialog is kept so that its OK can be pressed after text has been typed into
        // the same form.
        AlertDialog refused = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        first(form, EditText.class).setText("The driver took a longer route");
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartAppTest.settle(2000);
        // Resending through the dialog's OK uses the text typed after the refusal.
        assertEquals(List.of("CurrentTrip: The driver took a longer route"), backend.order(id).reports);
        // Sent, the form closes back to the order.
        assertEquals(OrderDetailsFragment.class, screen(history).getClass());
        // Its lost-item button leads to the same form, which reports what was left behind.
        click(detailsList(history), app.getString(R.string.label_find_lost_item));
        // The form is found again through screen, because this is a new fragment instance.
        first(screen(history).requireView(), EditText.class).setText("A black umbrella on the back seat");
        first(screen(history).requireView(), Button.class).performClick();
        StartAppTest.settle(2000);
        // Index 1: the lost-item report is appended after the first problem report.
        assertEquals("CurrentTrip: A black umbrella on the back seat", backend.order(id).reports.get(1));
    }

    /**
     * One cash ride ended eight days ago, past the window in which rating is allowed, and one cash
     * ride ended 15 minutes ago.
     */
    @Test
    public void onlyRatesWithStarsWithinTheWindowAndInvoicesOnlyCardRides() throws Exception {
        long now = System.currentTimeMillis();
        // 8 * 1440 minutes is eight days. The ride ends 20 minutes after it starts.
        String old = backend.recordFinishedRide("+40712000006", FinishedRide.hail("Calea Victoriei 10", "Parcul Carol", "Ana Dinu",
                "Star Taxi", now - 8 * 1440 * MIN, now - 8 * 1440 * MIN + 20 * MIN, 7.5, 3300, "cash"));
        String recent = backend.recordFinishedRide("+40712000006", FinishedRide.hail("Piata Romana", "Obor", "Radu Ene",
                "Star Taxi", now - 30 * MIN, now - 15 * MIN, 4.8, 2400, "cash"));
        Application app = RuntimeEnvironment.getApplication();
        OrderHistoryActivity history = openHistory(app, "712 000 006");

        // A week after its end a ride says it can no longer be rated, and its rating row opens nothing;
        // a cash ride offers no invoice.
        click(list(history), "Calea Victoriei 10");
        List<String> texts = details(history);
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.message_cant_rate)));
        assertTrue(texts.toString(), !texts.contains(app.getString(R.string.label_request_invoice)));
        // Tapping the row that says rating is no longer possible must show no dialog. A null
        // latest dialog means none was shown during this test.
        tapRowShowing(detailsList(history), app.getString(R.string.message_cant_rate));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // OK without stars is refused; the error's OK offers the rating again.
        history.getOnBackPressedDispatcher().onBackPressed();
        StartAppTest.settle(1000);
        click(list(history), "Piata Romana");
        tapRowShowing(detailsList(history), null);
        AlertDialog rating = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // OK is pressed with the rating bar untouched, so no stars are submitted.
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartAppTest.settle(2000);
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The refusal is shown as the generic unknown-error message.
        assertEquals(app.getString(R.string.error_unknown), String.valueOf(shadowOf(error).getMessage()));
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartAppTest.settle(500);
        // The error's OK brings back a dialog that again holds a RatingBar.
        assertNotNull(first(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), RatingBar.class));
        // Neither attempt stored a rating; 0 is the unrated value.
        assertEquals(0, backend.order(recent).rating);
        assertEquals(0, backend.order(old).rating);
    }

    /**
     * The list loads 10 orders at first and fetches the next page only when scrolled to the end.
     * 25 orders therefore need two more pages: 10, 20, then 25.
     */
    @Test
    public void loadsOlderOrdersPageByPageWhenScrolledToTheEnd() throws Exception {
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 25; i++) {
            // Ride i ends i hours ago, so Stop 25 is the oldest and can only appear on the last
            // page.
            backend.recordFinishedRide("+40712000007", FinishedRide.hail("Stop " + i, "Home", "Ion Pop", "Star Taxi",
                    now - i * 60 * MIN, now - i * 60 * MIN + 10 * MIN, 2, 1000 + i, "cash"));
        }
        Application app = RuntimeEnvironment.getApplication();
        OrderHistoryActivity history = openHistory(app, "712 000 007");
        RecyclerView list = list(history);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int pages = 2; pages <= 3; pages++) {
            // The list is given a height of only 800, unlike the 20000 used elsewhere, so that it
            // has an end to scroll to and loading can be triggered.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 800);
            // A scroll far larger than the content reaches the last row. The settle then lets the
            // next page arrive before the following pass.
            list.scrollBy(0, 100_000);
            StartAppTest.settle(2000);
        }
        assertEquals(25, list.getAdapter().getItemCount());
        assertTrue(rows(history).contains("Stop 25"));
    }

    /** Signs in from the launcher as SignInTest does, then opens the order history from the intro's menu. */
    static OrderHistoryActivity openHistory(Application app, String phone) throws Exception {
        // The intro is launched signed out, so the first navigateToOrderHistory must lead to
        // LoginActivity.
        IntroFragmentActivity intro = StartAppTest.launch(app);
        // Signed out, the menu's order history asks for the phone number first.
        intro.navigateToOrderHistory();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        StartAppTest.settle(1000);
        View phoneScreen = screen(login).requireView();
        // The phone number is typed in its national form, without a prefix. The backend records
        // rides under the full international number.
        first(phoneScreen, EditText.class).setText(phone);
        first(phoneScreen, Button.class).performClick();
        StartAppTest.settle(3000);
        // No button is pressed after the code is typed. Entering the code alone completes the
        // sign-in, and the longer settle waits for it.
        first(screen(login).requireView(), EditText.class).setText(BackendServer.lastSmsCode());
        StartAppTest.settle(4000);
        // Signed in, the menu opens the history.
        intro.navigateToOrderHistory();
        intent = shadowOf(app).getNextStartedActivity();
        // Sign-in may have started other activities first, so started intents are skipped until
        // the order history's. If none is found, intent becomes null and the assertion below
        // fails.
        while (intent != null && !intent.getComponent().getClassName().equals(OrderHistoryActivity.class.getName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the order history did not open", intent);
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();
        StartAppTest.settle(3000);
        return history;
    }

    /**
     * The detail screens show their rows in R.id.items_list, while the order list uses R.id.list.
     */
    static RecyclerView detailsList(OrderHistoryActivity history) {
        return screen(history).requireView().findViewById(R.id.items_list);
    }

    static List<String> details(OrderHistoryActivity history) {
        RecyclerView list = detailsList(history);
        list.measure(0, 0);
        // A height of 20000 makes the RecyclerView lay out every row, since it only creates views
        // for the area it has.
        list.layout(0, 0, 1080, 20000);
        return StartAppTest.visibleTexts(list, new ArrayList<>());
    }

    /** Taps what shows text as a user would: its first clickable view (the row, or the button). */
    static void click(RecyclerView list, String text) throws InterruptedException {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        View view = showing(list, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + StartAppTest.visibleTexts(list, new ArrayList<>()));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        StartAppTest.settle(1000);
    }

    static View showing(View view, String text) {
        // Only views currently shown with exactly this text match. Partial matches and hidden
        // views are skipped.
        if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        // The search is depth-first in child order, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first row showing text, or with null the first row holding a rating bar. */
    static void tapRowShowing(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text == null ? first(row, RatingBar.class) != null : StartAppTest.visibleTexts(row, new ArrayList<>()).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The rent rating row's binding (its thumbs). */
    static ToggleRowBinding rentRating(OrderHistoryActivity history) {
        RecyclerView list = detailsList(history);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getTag(R.id.dataBinding) instanceof ToggleRowBinding) {
                return (ToggleRowBinding) list.getChildAt(i).getTag(R.id.dataBinding);
            }
        }
        throw new AssertionError("no rating row");
    }

    static RecyclerView list(OrderHistoryActivity history) {
        return screen(history).requireView().findViewById(R.id.list);
    }

    /**
     * Returns the texts of every order row, laid out at full height as in details.
     */
    static List<String> rows(OrderHistoryActivity history) {
        RecyclerView list = list(history);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return StartAppTest.visibleTexts(list, new ArrayList<>());
    }
}
