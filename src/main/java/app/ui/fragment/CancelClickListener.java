/*
 * Negative-button listener that either finishes the owning activity or only dismisses the dialog,
 * depending on finishOnCancel; ErrorDialogCoroutine creates it with mode 0.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;

import app.ui.BaseWebViewActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final boolean finishOnCancel;
    /**
     * Kept as Object and cast in onClick according to mode: mode 0 needs a BaseViewModelActivity
     * and any other mode a BaseWebViewActivity, or the cast throws ClassCastException.
     */
    public final Object baseActivity;

    public CancelClickListener(boolean z, g.e_2 baseActivity, int mode) {
        this.mode = mode;
        this.finishOnCancel = z;
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int which) {
        switch (this.mode) {
            case 0:
                boolean shouldFinish = finishOnCancel;
                Activity activityRef = (BaseViewModelActivity) baseActivity;
                // Example: with finishOnCancel true, Cancel closes the whole screen; with false,
                // the user stays on it.
                if (shouldFinish) {
                    activityRef.finish();
                } else {
                    dialogInterface.dismiss();
                }
                return;
            default:
                boolean shouldFinish3 = finishOnCancel;
                Activity activityRef3 = (BaseWebViewActivity) baseActivity;
                if (shouldFinish3) {
                    activityRef3.finish();
                } else {
                    dialogInterface.dismiss();
                }
                return;
        }
    }
}
