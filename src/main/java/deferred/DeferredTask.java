package deferred;

import com.dalsalin.client.ui.main.ride.flow.where_to.WhereToFragment;

import app.ride.whereto.WhereToViewModel;

/**
 * R8's merged Runnable lambdas that capture two values: id picks the action. Only the ids whose
 * callers are built so far have a case.
 */
public final class DeferredTask implements Runnable {

    public final Object first;
    public final Object second;
    public final int id;

    public DeferredTask(Object first, Object second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 5: {
                // The hail-nearby options (first) have expired: the where-to screen (second) asks
                // for fresh ones, which schedule the next refresh in turn.
                WhereToFragment fragment = (WhereToFragment) second;
                ((WhereToViewModel) fragment.getViewModel()).getHailNearby();
                return;
            }
            default:
                throw new IllegalStateException("No Runnable with id " + id);
        }
    }
}
