package keyboard

import android.os.IBinder
import android.view.View

/** The text input's view of the platform input method: hide, show and restart the keyboard. */
interface InputMethodController {
    fun hideKeyboard(windowToken: IBinder?)

    fun showKeyboard(view: View)

    fun restartInput2(view: View)
}
