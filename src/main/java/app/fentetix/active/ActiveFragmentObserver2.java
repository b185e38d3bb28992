/*
 * Reacts to changes for the active ride bottom fragment, with the class id passed at construction
 * choosing one of four reactions. Id 0 shows a cancel dialog built from PaymentStore's fentetix
 * messages. Ids 1 and 2 each reschedule one runnable on the fragment's refresh or visibility
 * handler. Any other id asks a BaseViewModelActivity host to navigate back. The value passed to
 * onChanged is ignored, and every branch reads its data from the fragment or PaymentStore.
 */
package app.fentetix.active;

import androidx.fragment.app.t_2;
import androidx.lifecycle.z_2;
import androidx.lifecycle.Observer;

import app.booking.state.PaymentStore;
import app.ui.fragment.BaseViewModelActivity;

import com.dalsalin.client.ui.main.fentetix.flow.active.FentetixActiveBottomFragment;

import dialog.ActionDialog;

import fentetix.FentetixMessages;

/**
 * Observer shared by several subscriptions of the active ride fragment; the class id selects the reaction.
 */
public final class ActiveFragmentObserver2 implements z_2 {
    public final int $r8$classId;
    public final FentetixActiveBottomFragment fragment;

    public ActiveFragmentObserver2(FentetixActiveBottomFragment fentetixActiveBottomFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = fentetixActiveBottomFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FentetixActiveBottomFragment fragment = this.fragment;
        switch (this.$r8$classId) {
            case 0: {
                PaymentStore paymentStore = PaymentStore.INSTANCE;
                FentetixMessages messages = PaymentStore.fentetixMessages.getValue();
                // When no messages are loaded yet, the change is dropped and no dialog appears.
                if (messages != null) {
                    // CancelRideAction is the dialog's action, so the cancel request goes through
                    // the fragment's view model.
                    ActionDialog dialog = new ActionDialog(fragment.S0(), null, new CancelRideAction(fragment));
                    FentetixMessages.CancelMessage titleSource = messages.getCancelMessage();
                    String message = "";
                    String title;
                    // A missing cancel message or title falls back to an empty title rather than
                    // passing null to the dialog.
                    if (titleSource == null || (title = titleSource.getTitle()) == null) {
                        title = "";
                    }
                    dialog.setTitle(title);
                    FentetixMessages.CancelMessage messageSource = messages.getCancelMessage();
                    if (messageSource != null) {
                        String text = messageSource.getMessage();
                        if (text != null) {
                            message = text;
                        }
                    }
                    dialog.setMessage(message);
                    dialog.setActionType(ActionDialog.ActionType.Cancel);
                    dialog.show();
                }
                return;
            }
            case 1:
                // Dropping everything pending on this handler first keeps only the newly posted
                // refresh, so a burst of changes yields one refresh 30000 ms after the last one.
                fragment.refreshHandler.removeCallbacksAndMessages(null);
                fragment.refreshHandler.postDelayed(fragment.refreshRunnable, 30000L);
                return;
            case 2:
                // The same reset applies here with a 500 ms delay, so rapid changes collapse into
                // a single visibility update.
                fragment.visibilityHandler.removeCallbacksAndMessages(null);
                fragment.visibilityHandler.postDelayed(fragment.visibilityRunnable, 500L);
                return;
            default: {
                androidx.fragment.app.FragmentActivity activity = fragment.S0();
                // A host activity of any other type, or none, makes this branch do nothing.
                BaseViewModelActivity baseActivity = activity instanceof BaseViewModelActivity ? (BaseViewModelActivity) activity : null;
                if (baseActivity != null) {
                    // EmptyAction goes in as the callback argument, so no extra work is attached
                    // to this navigation.
                    BaseViewModelActivity.navigateBack$default(baseActivity, false, null, false, EmptyAction.INSTANCE, 3, null);
                }
                return;
            }
        }
    }
}
