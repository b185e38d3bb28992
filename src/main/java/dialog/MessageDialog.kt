package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.DialogClickHandler

/**
 * A message with an OK button that closes the dialog and then runs the action; a Confirm dialog
 * also offers Cancel, which only closes it.
 */
class MessageDialog @JvmOverloads constructor(
    context: Context,
    message: String? = null,
    private val action: (() -> Unit)? = null,
) : AlertDialog(context) {

    enum class Type { Message, Confirm }

    private var type = Type.Message

    init {
        if (message != null) setMessage(message)
    }

    fun setType(type: Type) {
        this.type = type
    }

    override fun show() {
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), DialogClickHandler(this, action, 1))
        if (type == Type.Confirm) {
            setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        }
        super.show()
    }
}
