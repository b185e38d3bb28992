package lm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment base with a data-binding layout and a view model. The binding lives from
 * onCreateView until onDestroyView; refreshCallback hands the view model to it, then
 * observeViewModel subscribes with the view's lifecycle.
 */
abstract class HostFragment<Tb : ViewDataBinding, Tvm : DriverListViewModel> : androidx.fragment.app.n_2(), ride.RideFragment {
    /** The layout to inflate. A screen overrides this or getLayoutRes(), the name some screens use. */
    open val layoutResId: Int get() = 0
    open fun getLayoutRes(): Int = layoutResId
    abstract val viewModel: Tvm

    fun viewModel(): Tvm = viewModel

    /** The view model under the names the Java screens call. */
    fun requireViewModel(): Tvm = viewModel

    fun getModel(): Tvm = viewModel

    fun getState(): Tvm = viewModel

    /** The view model under the name the screens' observers use. */
    open val helper: Tvm get() = viewModel

    @JvmField
    var binding: Tb? = null

    /** binding under the name some Java screens read it by; set with it. */
    @JvmField
    var viewBinding: Tb? = null

    open val refreshCallback: () -> Unit get() = getOnViewCreated()

    /** refreshCallback under the names some Java screens override. */
    open fun getOnViewCreated(): () -> Unit = createSetupAction()

    open fun createSetupAction(): () -> Unit = { getRetryAction()?.invoke() }

    open fun getRetryAction(): Function0<*>? = getBindingAction()

    /** getRetryAction under the name some Java screens override. */
    open fun getBindingAction(): Function0<*>? = null

    open fun observeViewModel() = setupObservers()

    /** observeViewModel under the names some Java screens override. */
    open fun setupObservers() = observeState()

    open fun observeState() {}

    open fun clearViewCache() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = DataBindingUtil.inflate<Tb>(inflater, getLayoutRes(), container, false)
        binding = created
        viewBinding = created
        created.lifecycleOwner = viewLifecycleOwner
        refreshCallback()
        observeViewModel()
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewBinding = null
    }
}
