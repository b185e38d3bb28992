/*
 * Gives each payment method a key of -1 if its card id equals the failed payment's card id in the
 * fragment's view model, and 0 otherwise, then compares the keys.
 */
package app.paymentfailed;

import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedFragment;

import kotlin.comparisons.ComparisonsKt;

import expense.business.FailedPayment;
import expense.business.PaymentMethod;

import java.util.Comparator;

// Sorts the method whose card matches the failed payment's card first.
public final class SelectedItemComparator<T> implements Comparator {
    public final PaymentFailedFragment this$0;

    public SelectedItemComparator(PaymentFailedFragment paymentFailedFragment) {
        this.this$0 = paymentFailedFragment;
    }

    @Override
    public final int compare(Object t, Object t2) {
        long cardId = ((PaymentMethod) t).getCardId();
        // The failed payment is read again for each side; when it is null, both keys are 0 and
        // every pair compares equal.
        FailedPayment failedPayment = PaymentFailedFragment.access$getViewModel(this.this$0).selectedPaymentMethod.getValue();
        Integer n = (failedPayment != null && cardId == failedPayment.getCardId()) ? Integer.valueOf(-1) : Integer.valueOf(0);
        long otherCardId = ((PaymentMethod) t2).getCardId();
        FailedPayment otherFailedPayment = PaymentFailedFragment.access$getViewModel(this.this$0).selectedPaymentMethod.getValue();
        // Example: with failed card 7, comparing cards 5 and 7 gives 0 against -1, a positive
        // result, so card 7 sorts first.
        return ComparisonsKt.compareValues(n, (otherFailedPayment != null && otherCardId == otherFailedPayment.getCardId()) ? Integer.valueOf(-1) : Integer.valueOf(0));
    }
}
