package lm

/**
 * showMessageDialog and runAction: the host's error dialog (showErrorDialog) under the names and
 * the Kotlin parameter names their callers use. A null message shows the unknown-error text; OK
 * runs onDismiss or action.
 */
interface MessageDialogHost {
    fun showErrorDialog(finishOnCancel: Boolean, message: String?, showCancel: Boolean, onOk: Function0<Unit>?)

    @Suppress("UNCHECKED_CAST")
    fun showMessageDialog(isFinish: Boolean = false, message: String? = null, isShowCancelButton: Boolean = false, onDismiss: Function0<*>? = null) =
        showErrorDialog(isFinish, message, isShowCancelButton, onDismiss as Function0<Unit>?)

    @Suppress("UNCHECKED_CAST")
    fun runAction(isFinish: Boolean = false, message: String? = null, isShowCancelButton: Boolean = false, action: Function0<*>? = null) =
        showErrorDialog(isFinish, message, isShowCancelButton, action as Function0<Unit>?)
}
