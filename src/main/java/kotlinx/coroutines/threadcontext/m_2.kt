package kotlinx.coroutines.threadcontext

import d2.x_2
import p0.u_2

/**
 * Pointer input block that runs drag gesture detection with the
 * long-press drag observer of the text controller.
 */
class m_2(
    private val outer: h_2
) {

    suspend operator fun invoke(scope: x_2) {
        val callbacks = outer.longPressDragObserver

        val onDragStart = d_2(callbacks)
        val onDrag = e_2(callbacks)
        val onDragEnd = f_2(callbacks)
        val onDragCancel = g_2(callbacks)
        // The handlers are passed end first, then start, drag and cancel, so the order differs
        // from the declarations above.
        u_2.b(
            scope,
            p0.d_2(onDragEnd, onDragStart, onDrag, onDragCancel, null)
        )
    }
}
