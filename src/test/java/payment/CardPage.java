package payment;

import android.app.Application;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import start.StartAppTest;

/** For other areas' tests: a card added on the card page, as PaymentsTest adds one, and chosen as the default. */
public final class CardPage {
    private CardPage() {
    }

    /** From the signed-in intro, the card number is added on the card page and its row chosen; the screens close. */
    public static void payWith(Application app, IntroFragmentActivity intro, String number) throws Exception {
        PaymentActivity payments = PaymentsTest.openPayments(app, intro);
        PaymentsTest.addCard(app, payments, number, "12/30");
        PaymentsTest.row(payments.findViewById(R.id.methods_list), number.substring(number.length() - 4)).performClick();
        StartAppTest.settle(2000);
        PaymentsTest.close(null);
    }
}
