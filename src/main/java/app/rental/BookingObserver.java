/*
 * Reacts to a Boolean value for a details list fragment, and the branch depends on kind. Kind 0
 * updates the request-invoice button in the fragment's adapter. Every other kind shows an alert
 * whose message is formatted with the current profile email. The fragment and kind are fixed at
 * construction, so each instance handles a single kind.
 */
package app.rental;

import android.app.AlertDialog;

import androidx.lifecycle.z_2;

import com.dalsalin.client.R;

import app.rental.screen.ReceiptListAdapter;

import app.booking.state.BookingUiState;

import app.splash.DialogClickListener;

import h1.Intrinsics;

import java.util.Arrays;

import fentetix.UserProfile;

public final class BookingObserver implements z_2 {

    /**
     * Selects the branch in onChanged: 0 updates the button, and any other value shows the dialog.
     */
    public final int kind;
    public final BaseDetailsListFragment fragment;

    public BookingObserver(BaseDetailsListFragment baseDetailsListFragment, int kind) {
        this.kind = kind;
        this.fragment = baseDetailsListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        BaseDetailsListFragment baseDetailsListFragment = this.fragment;

        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int initialValue = BaseDetailsListFragment.INITIAL_VALUE;
                Intrinsics.h(baseDetailsListFragment, "this$0");
                ReceiptListAdapter detailsAdapter = baseDetailsListFragment.getDetailsAdapter();
                // The loading flag is the negation of the observed value: false sets it to true,
                // and true clears it.
                boolean isLoading = !bool.booleanValue();
                detailsAdapter.getRequestInvoiceButton().loading.setValue(isLoading);
                // Once the flag has changed, the button's position among the adapter's items is
                // passed to d. If the button is not in the list, indexOf yields -1.
                detailsAdapter.d(detailsAdapter.getItems().indexOf(detailsAdapter.getRequestInvoiceButton()));
                return;
            }
            default: {
                Boolean bool2 = (Boolean) obj;
                int initialValue = BaseDetailsListFragment.INITIAL_VALUE;
                Intrinsics.h(baseDetailsListFragment, "this$0");
                // When S0().isFinishing() is true, no dialog is built and the observer just
                // returns.
                if (!baseDetailsListFragment.S0().isFinishing()) {
                    AlertDialog.Builder title = new AlertDialog.Builder(baseDetailsListFragment.T0());
                    String message = baseDetailsListFragment.i0(R.string.message_invoice_success);
                    Intrinsics.g(message, "getString(R.string.message_invoice_success)");
                    BookingUiState bookingUiState = BookingUiState.instance;
                    UserProfile profile = BookingUiState.profile.d();
                    // A missing profile passes null as the single format argument in place of an
                    // email.
                    String string = String.format(message, Arrays.copyOf(new Object[]{profile == null ? null : profile.getEmail()}, 1));
                    Intrinsics.g(string, "format(format, *args)");
                    title.setMessage(string).setPositiveButton(R.string.ok, DialogClickListener.dialogDismissListener);
                    title.create().show();
                    return;
                }
                return;
            }
        }
    }
}
