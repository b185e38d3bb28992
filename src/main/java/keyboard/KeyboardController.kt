/*
 * Wraps the system InputMethodManager to show, hide or restart the soft keyboard for a view or
 * window, and looks the manager up from the context only on first use.
 */
package keyboard

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardController(context: Context) : InputMethodController {
    /**
     * NONE means the first lookup is not synchronized across threads.
     */
    private val lazyManager = lazy(LazyThreadSafetyMode.NONE) {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun hideKeyboard(windowToken: IBinder?) {
        // A flag of 0 hides the keyboard with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun showKeyboard(view: View) {
        inputMethodManager.showSoftInput(view, 0)
    }

    override fun restartInput2(view: View) {
        inputMethodManager.restartInput(view)
    }

    val inputMethodManager: InputMethodManager
        get() = lazyManager.value
}
