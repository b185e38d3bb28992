package business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static payment.PaymentsTest.row;
import static payment.PaymentsTest.texts;
import static payment.PaymentsTest.web;
import static start.StartAppTest.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.databinding.ContentBinding2;
import app.databinding.PhoneInputBinding;
import app.databinding.PlacePickerBinding;
import app.flow.FlowState;
import booking.BookingTest;
import destination.DestinationTest;
import tripend.TripEndTest;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import com.dalsalin.client.ui.payment.BusinessWebviewActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import com.dalsalin.client.ui.payment.business.BusinessActivity;
import com.dalsalin.client.ui.payment.business.ExpenseCodesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;
import start.BackendHost;

/** A passenger who rides on a company's account: its policy page, cost centre, expense code and passengers. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProfileTest extends BackendHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private long businessId;
    private MainActivity main;

    @Test
    public void opensTheCompanysPolicyPage() throws Exception {
        IntroFragmentActivity intro = signIn(app, "712 345 612");
        long id = backend.addBusiness("+40712345612", "Globex", "optional", "disabled", List.of("Ops|Depot"), List.of());
        intro.navigateToPayments();
        PaymentActivity payments = started(PaymentActivity.class);
        clickable(row(payments.findViewById(R.id.methods_list), "Globex")).performClick();
        settle(500);
        BusinessWebviewActivity policy = started(BusinessWebviewActivity.class);
        assertEquals("http://127.0.0.1:18080/passenger/v2/web/business-policy?business=" + id, shadowOf(web(policy)).getLastLoadedUrl());
    }

    @Test
    public void ordersOnTheCompanysAccountWithACostCentre() throws Exception {
        BusinessActivity business = orderOnBusiness("712 345 621", "required", "optional");
        // The form asks for the required cost centre; the one picked shows and goes into the order.
        assertTrue(texts(screen(business).requireView()).containsAll(List.of("Cost center (mandatory)", "Add cost center", "Number of passengers", "1")));
        row(first(screen(business).requireView(), RecyclerView.class), "Cost center").performClick();
        settle(1000);
        // The search finds a cost centre by its description too, whatever the case.
        first(screen(business).requireView(), EditText.class).setText("FIELD");
        settle(1000);
        RecyclerView found = first(screen(business).requireView(), RecyclerView.class);
        assertTrue(texts(found).toString(), texts(found).contains("Sales") && !texts(found).contains("Ops"));
        row(found, "Sales").performClick();
        settle(1000);
        assertTrue(texts(screen(business).requireView()).contains("Sales"));
        String order = dispatched(business);
        assertTrue(order, order.contains("\"business\":{\"business_id\":" + businessId + ",\"passenger_count\":1,\"cost_center_id\":" + (businessId * 100 + 2)));
        // The search cancelled by the route bar's button: back on the offers, 5 s on, the payment row
        // shows the company and opens the payment methods by touch, and the button orders.
        BookingTest.cancelSearch(main);
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
        assertEquals("Order", sheet.binding.actionButton.getText().toString());
        assertTrue(texts(sheet.binding.headerBinding.getRoot()).contains("Globex"));
        shadowOf(app).clearNextStartedActivities();
        touch(sheet.binding.headerBinding.getRoot());
        started(PaymentActivity.class);
    }

    @Test
    public void ordersWithAnExpenseCodeForSeveralPassengers() throws Exception {
        // The device is turned on the form: Android makes the screen again from its saved state.
        BusinessActivity business = rotated(orderOnBusiness("712 345 622", "disabled", "required"));
        // OK without the required expense code is refused: the row says so and the form stays.
        submit(business);
        assertTrue(texts(screen(business).requireView()).contains(app.getString(R.string.error_expense_code_mandatory)));
        assertTrue(!business.isFinishing());
        // A code typed too short ("mk") and used is refused with a message; then the code picked from the
        // company's list, and three passengers; OK takes both into the order.
        row(first(screen(business).requireView(), RecyclerView.class), "Expense codes").performClick();
        settle(1000);
        PhoneInputBinding codes = (PhoneInputBinding) ((ExpenseCodesFragment) screen(business)).binding;
        codes.codeInput.setText("mk");
        touch(codes.titleLabel);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.error_expense_code), shadowOf(refused).getMessage().toString());
        touch(refused.getButton(AlertDialog.BUTTON_POSITIVE));
        row(codes.recyclerList, "CLI").performClick();
        settle(1000);
        pick(business, "Number of passengers", "3");
        assertTrue(texts(screen(business).requireView()).containsAll(List.of("CLI", "3")));
        String order = dispatched(business);
        assertTrue(order, order.contains("\"business\":{\"business_id\":" + businessId + ",\"passenger_count\":3,"));
        assertTrue(order, order.contains("\"code\":\"CLI\""));
        // A car comes and drives the ride to its end, on the company's account.
        TripEndTest.await(FlowState.Rating);
    }

    /** Signed up, a company's account added; the destination searched, the company chosen on the offers sheet's payment row and Order tapped. */
    private BusinessActivity orderOnBusiness(String number, String costCenterPolicy, String expensePolicy) throws Exception {
        businessId = backend.addBusiness("+40" + number.replace(" ", ""), "Globex", costCenterPolicy, expensePolicy,
                List.of("Ops|Depot", "Sales|Field team"), List.of("TRV|Travel", "CLI|Client visit"));
        main = BookingTest.signedInMain(app, number);
        PlacePickerBinding select = DestinationTest.whereTo(main);
        DestinationTest.search(select, select.messageInput, "Slovenska");
        row(select.messageList, "Slovenska").performClick();
        settle(3000);
        FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
        row(sheet.binding.itemsList, "Economy").performClick();
        settle(1000);
        touch(sheet.binding.headerBinding.getRoot());
        PaymentActivity payments = started(PaymentActivity.class);
        row(payments.findViewById(R.id.methods_list), "Globex").performClick();
        settle(2000);
        payments.onBackPressed();
        shadowOf(main).receiveResult(payments.getIntent(), shadowOf(payments).getResultCode(), null);
        settle(1000);
        assertTrue(texts(sheet.requireView()).contains("Globex"));
        sheet.binding.actionButton.performClick();
        settle(1000);
        return started(BusinessActivity.class);
    }

    /** The form's OK; back on the offers, the pickup (where the user stands) confirmed: the order's payment method at the dispatcher. */
    private String dispatched(BusinessActivity business) throws Exception {
        submit(business);
        assertTrue(business.isFinishing());
        shadowOf(main).receiveResult(business.getIntent(), shadowOf(business).getResultCode(), null);
        TripEndTest.await(() -> main.getBottomFragment().getView() != null && TripEndTest.texts(main.getBottomFragment()).contains("Confirm pickup"));
        ShadowChoreographer.setPaused(true);
        String device = TripEndTest.device(app);
        Object before = backend.rides().bookings.get(device);
        touch(((ContentBinding2) main.getBottomFragment().binding).titleText);
        TripEndTest.await(() -> backend.rides().bookings.get(device) != before);
        return backend.rides().bookings.get(device).get("payment_method").toString();
    }

    private static BusinessActivity rotated(BusinessActivity business) throws Exception {
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        Bundle state = new Bundle();
        device.callActivityOnPause(business);
        device.callActivityOnStop(business);
        device.callActivityOnSaveInstanceState(business, state);
        device.callActivityOnDestroy(business);
        BusinessActivity again = Robolectric.buildActivity(BusinessActivity.class, business.getIntent()).setup(state).get();
        settle(2000);
        return again;
    }

    /** The form's row, then the entry on the screen it opens. */
    private static void pick(BusinessActivity business, String rowTitle, String entry) throws Exception {
        row(first(screen(business).requireView(), RecyclerView.class), rowTitle).performClick();
        settle(1000);
        row(first(screen(business).requireView(), RecyclerView.class), entry).performClick();
        settle(1000);
    }

    /** The options screen's OK. */
    private static void submit(BusinessActivity business) throws Exception {
        View screen = screen(business).requireView();
        touch(screen.getTouchables().stream().filter(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(business.getString(R.string.ok)))
                .findFirst().get());
        settle(1000);
    }

    private <T extends Activity> T started(Class<T> type) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(2000);
        return activity;
    }

    private static View clickable(View view) {
        return view.getTouchables().stream().filter(v -> v instanceof TextView).findFirst().get();
    }
}
