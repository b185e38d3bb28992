/*
 * Reacts to two LiveData streams of the payment-failed screen and picks the branch by the type
 * given at construction. Type 0 receives the list of payment methods, filters and orders it,
 * selects the first entry and publishes the result on the fragment's view model. Any other type
 * receives the selected id and only refreshes the fragment's adapter.
 */
package app.paymentfailed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.main.shared.payment_failed.PaymentFailedFragment;

import collections.ArraysKt;
import collections.CollectionsKt;

import expense.business.PaymentMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaymentFailedObserver implements Observer {
    public final int type;
    public final PaymentFailedFragment fragment;

    public PaymentFailedObserver(PaymentFailedFragment paymentFailedFragment, int n) {
        this.type = n;
        this.fragment = paymentFailedFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                PaymentFailedFragment paymentFailedFragment = this.fragment;
                Iterable paymentMethods = (List) object;
                // Keeps the active methods that are neither cash nor business.
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = paymentMethods.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    PaymentMethod method = (PaymentMethod) next;
                    if (method.isActive() && !ArraysKt.contains(new PaymentMethod.PaymentMethodType[]{PaymentMethod.Type.Cash, PaymentMethod.Type.Business}, method.getType())) {
                        filtered.add(next);
                    }
                }
                // Puts the method whose card matches the failed payment's card first; the others
                // keep their filtered order.
                List sorted = CollectionsKt.sortedWith(filtered, new SelectedItemComparator<>(paymentFailedFragment));
                MutableLiveData<Long> selectedId = ((PaymentFailedViewModel) paymentFailedFragment.requireViewModel()).selectedId;
                PaymentMethod first = (PaymentMethod) CollectionsKt.getOrNull(sorted, 0);
                // An empty result selects -1, the same value the view model starts with;
                // selectedId is set before the list is published.
                selectedId.setValue(first == null ? -1L : first.getCardId());
                ((PaymentFailedViewModel) paymentFailedFragment.requireViewModel()).paymentMethods.setValue(sorted);
                return;
            }
            default: {
                PaymentFailedFragment paymentFailedFragment = this.fragment;
                // The new id is not read; any change only notifies the adapter's observers.
                Long selected = (Long) object;
                paymentFailedFragment.adapter.observable.notifyChanged();
                return;
            }
        }
    }
}
