package app.ui.fragment

import androidx.databinding.ViewDataBinding
import lm.DriverListViewModel

/**
 * The screens' fragment base (BaseFragment) as the parking (ending) screen extends it: its layout
 * (layoutId), its own view model (viewModel) and the callback run once the binding exists
 * (onCaptureComplete).
 */
abstract class LayoutFragment : BaseFragment<ViewDataBinding, DriverListViewModel>() {

    abstract val layoutId: Int

    override val layoutResId: Int
        get() = layoutId

    open val onCaptureComplete: () -> Unit = {}

    override val refreshCallback: () -> Unit
        get() = onCaptureComplete
}
