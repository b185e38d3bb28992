package payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import start.StartAppTest;

/** For other areas' tests: a card added on the card page, as PaymentsTest adds one, and chosen as the default. */
public final class CardPage {
    private CardPage() {
    }

    /** From the main screen's side menu, the card number is added on the card page and its row chosen; the screens close. */
    public static void payWith(Application app, MainActivity main, String number) throws Exception {
        main.openPaymentMethods();
        PaymentActivity payments = PaymentsTest.open(PaymentActivity.class, shadowOf(app).getNextStartedActivity());
        StartAppTest.settle(2000);
        addAndPick(app, payments, number);
        PaymentsTest.close(null);
    }

    /** On the payment methods shown, the card number is added on the card page and its row chosen. */
    public static void addAndPick(Application app, PaymentActivity payments, String number) throws Exception {
        PaymentsTest.addCard(app, payments, number, "12/30");
        PaymentsTest.row(payments.findViewById(R.id.methods_list), number.substring(number.length() - 4)).performClick();
        StartAppTest.settle(2000);
    }
}
