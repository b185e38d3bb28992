/*
 * Forwards each frame of a ValueAnimator to the fleet select fragment, using the animated Int both
 * as the sheet offset and as the sheet height.
 */
package app.ride.fleetselect

import android.animation.ValueAnimator
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment

class FleetSelectAnimatorListener(
    private val fragment: FleetSelectFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast needs an Int-valued animator, such as one built with ValueAnimator.ofInt.
        fragment.applySheetOffset(animator.animatedValue as Int)
        fragment.setSheetHeight(animator.animatedValue as Int)
    }
}
