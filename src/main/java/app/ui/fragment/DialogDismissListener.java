/*
 * Clears BaseViewModelActivity.isDialogShowing whenever the error dialog goes away, by any route,
 * so the next showErrorDialog call may open a dialog again.
 */
package app.ui.fragment;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseViewModelActivity activity;

    public DialogDismissListener(BaseViewModelActivity baseViewModelActivity) {
        this.activity = baseViewModelActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseViewModelActivity baseViewModelActivity = activity;
        baseViewModelActivity.isDialogShowing = false;
    }
}
