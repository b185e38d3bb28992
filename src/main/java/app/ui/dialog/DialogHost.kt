package app.ui.dialog

import android.app.Dialog

/** A dialog's owner: its confirm button runs onClick, then closes the dialog. */
interface DialogHost {
    val onClick: (() -> Unit)?
    val dialog: Dialog?
}
