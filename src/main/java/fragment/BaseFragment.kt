package fragment

import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.dalsalin.client.R
import lm.DriverListViewModel

/**
 * The screens' fragment base (app.ui.fragment.BaseFragment) under the member names its Kotlin
 * screens use: layoutId, createViewModel, onViewModelReady, observeData and x0 (onDestroyView).
 * The view model is created once, on first read, by createViewModel.
 */
abstract class BaseFragment : app.ui.fragment.BaseFragment<ViewDataBinding, DriverListViewModel>() {

    abstract val layoutId: Int

    override val layoutResId: Int
        get() = layoutId

    abstract override fun createViewModel(): DriverListViewModel

    final override val viewModel: DriverListViewModel by lazy { createViewModel() }

    /** Runs once the binding exists, to hand the view model to it. */
    open val onViewModelReady: () -> Unit = {}

    override val refreshCallback: () -> Unit
        get() = onViewModelReady

    /** Subscribes to the view model, with the view's lifecycle. */
    override fun observeData() {}

    open fun x0() {
        super.onDestroyView()
    }

    override fun onDestroyView() = x0()

    private var errorToast: Toast? = null

    /** Shows message when it is a String, otherwise the unknown-error text. */
    fun showErrorMessage(message: Any? = null) {
        errorToast?.cancel()
        errorToast = Toast.makeText(requireContext(), (message as? String) ?: getString(R.string.error_unknown), Toast.LENGTH_LONG)
            .also { it.show() }
    }

    fun hideErrorMessage() {
        errorToast?.cancel()
        errorToast = null
    }

    /** setValue under the first commit's short name. */
    protected fun <T> MutableLiveData<T>.l(value: T?) {
        this.value = value
    }
}
