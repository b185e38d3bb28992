package app.ui.buttons

import android.view.View
import app.flow.FlowController
import app.ui.fragment.BaseViewModel

/**
 * View model of a screen whose buttons only leave it: either button lets the ride flow decide the
 * next screen.
 */
class ButtonHandlers : BaseViewModel() {
    @JvmField
    val primaryClick: View.OnClickListener = View.OnClickListener { onButtonClick() }

    @JvmField
    val secondaryClick: View.OnClickListener = primaryClick

    fun onButtonClick() {
        FlowController.determineState()
    }
}
