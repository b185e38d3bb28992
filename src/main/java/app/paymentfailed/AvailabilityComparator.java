/*
 * Orders failed payments so that those not pending sort before pending ones, by mapping each to -1
 * when not pending and 0 when pending.
 */
package app.paymentfailed;

import kotlin.comparisons.ComparisonsKt;

import expense.business.FailedPayment;

import java.util.Comparator;

public final class AvailabilityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        Integer num = Integer.valueOf(((FailedPayment) t).isPending() ? 0 : -1);
        return ComparisonsKt.compareValues(num, Integer.valueOf(((FailedPayment) t2).isPending() ? 0 : -1));
    }
}
