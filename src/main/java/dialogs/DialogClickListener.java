package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Button listener of a screen's message dialogs, as DismissClickListener: kind numbers the call
 * site, and every kind just closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public DialogClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
