/*
 * Orders FailedPayment items through c8_2.c by a key of 0 for active and -1 for inactive.
 */
package app.payment;

import expense.business.FailedPayment;
import h9.c8_2;

import java.util.Comparator;

public final class PaymentMethodComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return c8_2.c(Integer.valueOf(((FailedPayment) first).isActive() ? 0 : -1), Integer.valueOf(((FailedPayment) second).isActive() ? 0 : -1));
    }
}
