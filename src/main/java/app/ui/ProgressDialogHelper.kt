package app.ui

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** The busy dialog of a screen that waits for the server (the parking photo's upload): one at a time. */
object ProgressDialogHelper {
    private var dialog: Dialog? = null

    /** A new busy dialog for the context, replacing one still open; the caller shows it. */
    @JvmStatic
    fun showDialog(context: Context): Dialog {
        hideDialog()
        return Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }.also { dialog = it }
    }

    @JvmStatic
    fun hideDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
