/*
 * Observer whose type selects how ScanActivity reacts. Type 0 builds and shows a code-entry dialog
 * and ignores the observed value. Type 1 passes a non-null booking back to the caller as JSON and
 * closes the screen. Any other type turns a non-null confirmation into a MessageDialog wired to
 * ScanResetAction. The last two cases do nothing when the value is null.
 */
package app.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.z_2;

import com.google.gson.Gson;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;

import app.ride.CodeDialogContext;
import app.ride.CodeDialogShowListener;

import app.databinding.TitleInputBaseBinding;

import fentetix.FentetixBooking;
import fentetix.FentetixConfirmation;

import app.ui.dialog.DismissClickListener;

import dialog.MessageDialog;
import androidx.databinding.DataBindingUtil;

public final class ScanActivityObserver implements z_2 {
    // Selects which observed value is handled.
    public final int type;
    public final ScanActivity activity;

    public ScanActivityObserver(final ScanActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final int type = this.type;
        switch (type) {
            case 0: {
                // Shows the dialog for entering a code by hand.
                ScanActivity activity = this.activity;
                CodeDialogContext dialogContext = new CodeDialogContext(activity);
                ManualCodeInsertAction onCodeEntered = new ManualCodeInsertAction(activity);
                // Nothing is shown while the activity is finishing, since a dialog needs a live
                // activity window.
                if (!activity.isFinishing()) {
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    TitleInputBaseBinding binding = (TitleInputBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_code_input, null, false);
                    // The binding is stored on dialogContext before the dialog exists, so the
                    // context and the show listener use the same inflated views. A null binding
                    // means no dialog is shown.
                    dialogContext.binding = binding;
                    if (binding != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(binding.getRoot());
                        // The OK button has no click listener of its own. CodeDialogShowListener
                        // receives the dialog, the binding and the ManualCodeInsertAction when the
                        // dialog is shown.
                        builder.setPositiveButton(R.string.ok, null);
                        builder.setNegativeButton(R.string.label_cancel, DismissClickListener.plainDismiss);
                        AlertDialog dialog = builder.create();
                        dialog.setOnShowListener(new CodeDialogShowListener(dialogContext, dialog, binding, onCodeEntered));
                        dialog.show();
                    }
                }
                return;
            }
            case 1: {
                // Returns the booking to the caller.
                Activity activity = this.activity;
                FentetixBooking booking = (FentetixBooking) o;
                if (booking != null) {
                    Intent intent = new Intent();
                    // The booking is serialized with Gson under the "booking" extra and returned
                    // with result code -1, which is Activity.RESULT_OK. The caller must parse that
                    // same JSON back.
                    intent.putExtra("booking", new Gson().toJson(booking));
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            }
            default: {
                // Asks the user to confirm before the ride is started.
                ScanActivity activity = this.activity;
                FentetixConfirmation confirmation = (FentetixConfirmation) o;
                if (confirmation != null) {
                    // ScanResetAction is the action handed to this dialog. It clears
                    // reservationResult and calls startRide with Boolean.TRUE.
                    MessageDialog dialog = new MessageDialog(activity, null, new ScanResetAction(activity));
                    dialog.setTitle(confirmation.getTitle());
                    dialog.setMessage(confirmation.getMessage());
                    dialog.setType(MessageDialog.Type.Confirm);
                    dialog.show();
                }
                return;
            }
        }
    }
}
