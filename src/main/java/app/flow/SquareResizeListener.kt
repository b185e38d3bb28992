/*
 * Grows or shrinks the splash container in step with a ValueAnimator, giving each animated Int to
 * both height and width so the container stays square.
 */
package app.flow

import android.animation.ValueAnimator
import com.dalsalin.client.ui.main.MainActivity

class SquareResizeListener(private val activity: MainActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val size = valueAnimator.animatedValue as Int
        val layoutParams = activity.mb?.splashContainer?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = size
            layoutParams.width = size
            // The params are assigned back so the new size is applied; nothing happens while mb or
            // the container is null.
            activity.mb?.splashContainer?.layoutParams = layoutParams
        }
    }
}
