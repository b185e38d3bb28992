package map

import android.view.View

/**
 * The base of the map's sheets (the rent select sheet): the screens' fragment base with the view
 * the sheet's content sits in (its height places the map's padding) and K0, which the sheet
 * overrides to drop its pending work when its view goes.
 */
abstract class BaseFragment : fragment.BaseFragment() {

    /** The sheet's content view, or null where the screen names none. */
    open fun getFragmentView(): View? = null

    override fun getContentView(): View? = getFragmentView()

    /** Runs as the view is destroyed. */
    open fun K0() {}

    override fun x0() {
        K0()
        super.x0()
    }
}
