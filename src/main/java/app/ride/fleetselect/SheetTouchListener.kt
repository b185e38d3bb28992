package app.ride.fleetselect

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DimensionUtils
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment
import kotlin.jvm.internal.Ref

/**
 * Custom touch listener for the collapsible sheet.
 * Hands the drag to [FleetTouchListener] while the sheet is below its peek height,
 * or when the list is at its first item and the drag passes a small threshold.
 *
 * @property fragment Fragment hosting the sheet.
 * @property peekHeight Sheet height below which a drag resizes the sheet.
 * @property startHeight Sheet height captured when the drag starts.
 * @property startPointerId Action index captured when the drag starts.
 * @property delegate Listener that receives the drag once the sheet takes it over.
 */
internal class SheetTouchListener(
    val fragment: FleetSelectFragment,
    val peekHeight: Int,
    private val startHeight: Ref.IntRef,
    private val startPointerId: Ref.IntRef,
    private val delegate: FleetTouchListener
) : View.OnTouchListener {

    /**
     * Intercepts touches to manually resize the sheet when partially collapsed,
     * or when the list is scrolled to its top.
     */
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        // While expanded, consume the touch.
        if (fragment.isExpanded) return true

        // The cast is not nullable, so the list must use a LinearLayoutManager.
        val binding = fragment.binding
        val layoutManager = binding?.itemsList?.layoutManager as LinearLayoutManager
        // With no binding the height is 0, which is below any positive peek height, so the resize
        // branch handles the move.
        val currentHeight = binding?.bottomBar?.height ?: 0

        // Manual resize logic: only active while the sheet is below its peek height.
        if (currentHeight < peekHeight && event != null && event.action == MotionEvent.ACTION_MOVE) {
            // A settleOffset of 0 means no drag is in progress. The first move records the start
            // Y, the sheet height and the action index that the delegate works from.
            if (fragment.settleOffset == 0) {
                fragment.settleOffset = FleetSelectFragment.getTouchYOnScreen(fragment, view, event)
                startHeight.element = binding?.bottomBar?.height ?: 0
                startPointerId.element = event.actionIndex
            }
            // Delegate to the secondary touch listener for the resizing logic.
            delegate.onTouch(binding?.bottomBar, event)
            // Returning true keeps the list from scrolling while the sheet resizes.
            return true
        }

        // Back-scrolling logic:
        // If the list is at the top and the user drags down far enough,
        // we intercept the touch to resize the sheet instead of scrolling the list.
        if (layoutManager.S0() == 0 && event != null && event.action == MotionEvent.ACTION_MOVE) {
            // Same start capture as the resize branch, so the threshold below is measured from
            // where this drag began.
            if (fragment.settleOffset == 0) {
                fragment.settleOffset = FleetSelectFragment.getTouchYOnScreen(fragment, view, event)
                startHeight.element = binding?.bottomBar?.height ?: 0
                startPointerId.element = event.actionIndex
            }
            // If the drag distance exceeds a threshold, resize the sheet.
            val currentY = FleetSelectFragment.getTouchYOnScreen(fragment, view, event)
            // Screen Y grows downward, so a positive dy is a downward drag.
            val dy = currentY - fragment.settleOffset
            // Upward moves, and downward moves up to this threshold, fall through and are not
            // handed to the delegate.
            if (dy > DimensionUtils.dpToPx(1, 10f)) {
                delegate.onTouch(binding?.bottomBar, event)
                return true
            }
        }

        // Finalize manual resize on touch up.
        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_POINTER_UP) {
            // Any lift or cancel lets the sheet settle, including one pointer lifting while others
            // stay down.
            FleetSelectFragment.animateSheet(fragment, null, null, 3)
        }

        // Consume the touch unless the sheet rests at the peek or collapsed height.
        val atSnapPoint = binding?.bottomBar?.height == peekHeight || binding?.bottomBar?.height == fragment.collapsedHeight
        // Returning false at a snap height lets the list take the event.
        return !atSnapPoint
    }
}
