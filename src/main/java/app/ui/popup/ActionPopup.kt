package app.ui.popup

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A title and message with an OK button that closes the popup and runs onConfirm. The Confirm
 * style also offers Cancel, which closes it and runs onCancel.
 */
class ActionPopup(
    context: Context,
    private val onCancel: (() -> Any?)?,
    private val onConfirm: (() -> Any?)?,
) : AlertDialog(context) {

    enum class Style { Message, Confirm }

    private var style = Style.Message

    fun setStyle(style: Style) {
        this.style = style
    }

    override fun show() {
        val ok = context.getString(android.R.string.ok)
        setButton(DialogInterface.BUTTON_POSITIVE, ok) { dialog, _ ->
            dialog.dismiss()
            onConfirm?.invoke()
        }
        if (style == Style.Confirm) {
            val cancel = context.getString(android.R.string.cancel)
            setButton(DialogInterface.BUTTON_NEGATIVE, cancel) { dialog, _ ->
                dialog.dismiss()
                onCancel?.invoke()
            }
        }
        super.show()
    }
}
