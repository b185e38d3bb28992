package common

import android.view.View

/** Layout-change listener that reports a view only when its height has changed. */
abstract class HeightChangeListener : View.OnLayoutChangeListener {
    abstract fun onHeightChanged(view: View, oldHeight: Int, newHeight: Int)

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val oldHeight = oldBottom - oldTop
        val newHeight = bottom - top
        if (oldHeight != newHeight) onHeightChanged(v, oldHeight, newHeight)
    }
}
