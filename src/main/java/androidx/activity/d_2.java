package androidx.activity;

import androidx.lifecycle.ViewModelKt;

import com.dalsalin.client.ui.main.fentetix.flow.active.FentetixActiveBottomFragment;

import app.fentetix.active.ErrorFlagHandler;
import app.fentetix.active.FentetixActiveViewModel;
import app.payment.FentetixProvider;

/**
 * R8's merged Runnable lambdas: id picks the action and how target is cast. Only the ids whose
 * callers are built so far have a case.
 */
public final class d_2 implements Runnable {

    public final Object target;
    public final int id;

    public d_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 27: {
                // The active trip's timeout after a failed status load: the booking status is
                // loaded again as on resume, and a new failure raises payEvent again.
                FentetixActiveBottomFragment fragment = (FentetixActiveBottomFragment) target;
                FentetixActiveViewModel viewModel =
                        FentetixActiveBottomFragment.getActiveViewModel(fragment);
                FentetixProvider.INSTANCE.getBookingStatus(ViewModelKt.getViewModelScope(viewModel),
                        new ErrorFlagHandler(viewModel));
                return;
            }
            case 29:
                // The pre-searching screen's 5 s wait: the search is shown as running.
                ((app.items.ItemModel) ((com.dalsalin.client.ui.main.ride.flow.presearching.PresearchingFragment) target).getViewModel()).searching.setValue(Boolean.TRUE);
                return;
            default:
                throw new IllegalStateException("No Runnable with id " + id);
        }
    }
}
