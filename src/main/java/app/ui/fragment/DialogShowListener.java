/*
 * Sets BaseViewModelActivity.isDialogShowing once the error dialog is on screen, so
 * showErrorDialog ignores further calls until DialogDismissListener clears it.
 */
package app.ui.fragment;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseViewModelActivity activity;

    public DialogShowListener(BaseViewModelActivity baseViewModelActivity) {
        this.activity = baseViewModelActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseViewModelActivity baseViewModelActivity = activity;
        baseViewModelActivity.isDialogShowing = true;
    }
}
