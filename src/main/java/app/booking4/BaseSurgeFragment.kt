/*
 * Slides the detail card's container down to the parent's bottom edge with an animation once the
 * view starts, and refreshes by rebinding the view model. The layout change is computed in
 * onViewCreated by cloning the root's constraints and re-anchoring the container. It is applied
 * later in a lifecycle-bound coroutine inside a delayed transition. Subclasses supply the screen
 * itself, while this class fixes the binding type, layout and refresh behaviour.
 */
package app.booking4

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import app.databinding.ItemDetailBinding
import app.ui.fragment.BaseFragment
import com.dalsalin.client.R
import kotlinx.coroutines.delay

abstract class BaseSurgeFragment :
    BaseFragment<ItemDetailBinding,
            BookingViewModel>() {

    /**
     * Assigning the view model to the binding again makes data binding re-read its values, and
     * refreshCallback returns this same lambda on every call.
     */
    private val updateAction: () -> Unit = {
        binding?.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.container?.let { container ->
            // Pin the container to the parent's bottom and release its top constraint
            val constraintSet = ConstraintSet().apply {
                // clone copies the root's current constraints, so only the container's vertical
                // anchoring changes; the cast throws if the root is not a ConstraintLayout.
                clone(binding?.root as ConstraintLayout)
                connect(
                    container.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                // With the top cleared, only the bottom anchor remains, so the container rests
                // against the parent's bottom edge.
                clear(container.id, ConstraintSet.TOP)
            }
            // Runs once the view lifecycle reaches STARTED and waits 100 ms before animating.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                delay(100)
                val autoTransition = AutoTransition().apply {
                    setInterpolator(AccelerateDecelerateInterpolator())
                    setDuration(300)
                }
                // binding is read again here, after the delay, rather than captured earlier.
                binding?.let {
                    // beginDelayedTransition must come before applyTo so the constraint change is
                    // animated over 300 ms instead of jumping.
                    TransitionManager.beginDelayedTransition(
                        it.root as ConstraintLayout,
                        autoTransition
                    )
                    constraintSet.applyTo(it.root as ConstraintLayout)
                }
            }
        }
    }

    /** Closes the card the way back does. */
    fun hideSurgeCard() {
        // Goes through the dispatcher so registered back callbacks run just as for a system back
        // press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun observeViewModel() {
        viewModel.clickEvent.observe(viewLifecycleOwner, {})
        viewModel.errorEvent.observe(viewLifecycleOwner, {})
    }

    override val layoutResId: Int = R.layout.main__base_surge_screen

    override val refreshCallback: () -> Unit get() = updateAction
}
