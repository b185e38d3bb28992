package app.ui.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import h9.NavigationHelper
import lm.DriverListViewModel
import lm.HostFragment
import yl.FragmentAnimationListener

/** The view model under its Java getter's name, as the observers call it. */
fun BaseFragment<*, *>.getViewModel(): DriverListViewModel = viewModel

abstract class BaseFragment<Tb : ViewDataBinding, Tvm : DriverListViewModel> : HostFragment<Tb, Tvm>() {
    // A map to cache views by their ID.
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Makes the view model of a screen that does not override viewModel itself; viewModel calls
     * it once, on first read, and keeps the result.
     */
    open fun createViewModel(): DriverListViewModel = createState()

    /** createViewModel under the name some Java screens override. */
    open fun createState(): DriverListViewModel =
        throw IllegalStateException("${javaClass.name} overrides neither viewModel, createViewModel nor createState")

    @Suppress("UNCHECKED_CAST")
    override val viewModel: Tvm by lazy { createViewModel() as Tvm }

    /** Subscribes to the view model, with the view's lifecycle: observeViewModel under the screens' name. */
    open fun observeData() = setupObservers()

    override fun observeViewModel() = observeData()

    /** The view holding the screen's content, or null where the screen names none. */
    open fun getContentView(): View? = getRootView()

    /** getContentView under the name some Java screens override. */
    open fun getRootView(): View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        // The binding and cached views belong to the destroyed view, so both are dropped and a
        // recreated view starts empty.
        binding = null
    }

    // Function to clear the cache when the view is destroyed.
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

        // A zero resource id means no animation was requested, so nothing is loaded and null is
        // returned.
        if (nextAnim == 0) {
            return null
        }

        // The hosting activity receives the animation callbacks, if it listens for them
        val listener = (activity as? FragmentAnimationListener)

        // Now we're going to load an animation
        val anim = AnimationUtils.loadAnimation(context, nextAnim).apply {
            // With a fixed duration of 100 ms
            duration = 100
            // And then add our own listener
            setAnimationListener(object : Animation.AnimationListener {
                // Each callback is skipped when no nav controller is found or the activity does
                // not implement the listener.
                override fun onAnimationEnd(animation: Animation?) {
                    // When the animation ends, we get our nav controller
                    NavigationHelper.navControllerOf(this@BaseFragment)?.let { listener?.onAnimationEnded(this@BaseFragment, it, enter) }
                }

                override fun onAnimationRepeat(animation: Animation?) { }

                override fun onAnimationStart(animation: Animation?) {
                    // When the animation starts, we get our nav controller
                    NavigationHelper.navControllerOf(this@BaseFragment)?.let { listener?.onAnimationStarted(this@BaseFragment, it, enter) }
                }
            })
        }
        return anim
    }
}
