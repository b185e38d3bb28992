/*
 * Dialog button listener that dismisses the dialog and then runs the given callback, if any;
 * ErrorDialogCoroutine attaches it to the OK button with mode 0.
 */
package app.ui.fragment;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Function0 callback;

    public CallbackClickListener(Function0 function0, int mode) {
        this.mode = mode;
        this.callback = function0;
    }

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int which) {
        // Both branches dismiss first and then invoke the callback, so the callback runs with the
        // dialog already closing, and a null callback only dismisses.
        switch (mode) {
            case 0:
                Function0 onOk = callback;
                dialogInterface.dismiss();
                if (onOk != null) {
                    onOk.invoke();
                    return;
                }
                return;
            default:
                Function0 cb = callback;
                dialogInterface.dismiss();
                if (cb != null) {
                    cb.invoke();
                    return;
                }
                return;
        }
    }
}
