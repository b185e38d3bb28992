/*
 * Feeds observed values into the cancel-ride fragment's reasons adapter, choosing one of two
 * behaviours from the kind given at construction. With kind 0 the value is a list of
 * CancelationReason that replaces the adapter's contents. With any other kind, every DriverNoShow
 * reason the adapter holds is removed.
 */
package app.cancelride;

import app.ui.adapter.BaseAdapter;
import adapters.ItemListController;

import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.main.ride.options.cancel_ride.CancelRideFragment;

import fentetix.CancelationReason;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer for the cancel ride screen: reloads the cancellation reasons, or removes the driver-no-show reasons.
 */
public final class CancelRideObserver implements Observer {
    /**
     * 0 selects the reload branch and any other value the removal branch; a value of another type
     * than that branch casts to throws in onChanged.
     */
    public final int kind;
    public final CancelRideFragment fragment;

    public CancelRideObserver(CancelRideFragment cancelRideFragment, int kind) {
        this.kind = kind;
        this.fragment = cancelRideFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                CancelRideFragment fragment = this.fragment;
                List<CancelationReason> results = (List<CancelationReason>) obj;
                // Clearing before addAll makes the new list replace the shown reasons instead of
                // being appended to them.
                fragment.reasonsAdapter.clear();
                BaseAdapter adapter = fragment.reasonsAdapter;
                adapter.addAll(results);
                return;
            default:
                CancelRideFragment fragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                ItemListController controller = fragment2.reasonsAdapter;
                Iterable items = controller.getItems();
                // Matches are gathered first and removed afterwards, so the adapter's items are
                // not changed while being iterated; each index is looked up again because earlier
                // removals shift later items.
                ArrayList arrayList = new ArrayList();
                for (Object next : items) {
                    if (((CancelationReason) next).type == CancelationReason.CancelReasonType.DriverNoShow) {
                        arrayList.add(next);
                    }
                }
                for (CancelationReason cancelationReason : (ArrayList<CancelationReason>) arrayList) {
                    controller.removeAt(controller.getItems().indexOf(cancelationReason));
                }
                return;
        }
    }
}
