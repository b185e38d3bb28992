package app.ui.base

import android.view.View
import androidx.databinding.ViewDataBinding
import lm.DriverListViewModel

/**
 * The base fragment as app.ui.base names it: app.ui.fragment.BaseFragment under the member names
 * its subclasses override. getLayoutRes gives the layout HostFragment inflates and
 * getRefreshAction the callback it runs once the binding exists.
 */
abstract class BaseFragment<Tb : ViewDataBinding, Tvm : DriverListViewModel> :
    app.ui.fragment.BaseFragment<Tb, Tvm>() {

    abstract override fun getLayoutRes(): Int

    override val layoutResId: Int
        get() = getLayoutRes()

    open fun getRefreshAction(): () -> Unit = {}

    override val refreshCallback: () -> Unit
        get() = getRefreshAction()

    /** The view holding the screen's content, or null where the screen names none. */
    override fun getContentView(): View? = null
}
