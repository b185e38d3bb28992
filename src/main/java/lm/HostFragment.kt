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
abstract class HostFragment<Tb : ViewDataBinding, Tvm : DriverListViewModel> : Fragment(), ride.RideFragment {
    abstract val layoutResId: Int
    abstract val viewModel: Tvm

    fun viewModel(): Tvm = viewModel

    /** The view model under the name the screens' observers use. */
    val helper: Tvm get() = viewModel

    @JvmField
    var binding: Tb? = null

    open val refreshCallback: () -> Unit = {}

    open fun observeViewModel() {}

    open fun clearViewCache() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = DataBindingUtil.inflate<Tb>(inflater, layoutResId, container, false)
        binding = created
        created.lifecycleOwner = viewLifecycleOwner
        refreshCallback()
        observeViewModel()
        return created.root
    }
}
