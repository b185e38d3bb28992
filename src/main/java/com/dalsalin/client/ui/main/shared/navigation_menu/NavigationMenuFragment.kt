/*
 * Shows a vertical list of menu rows with a tappable header above it. The rows are bound from the
 * view model's menu data. The adapter labels each row from the item's string resource and hides
 * the divider on the last row. A row tap is forwarded to the hosting activity when it implements
 * NavigationMenuFragmentListener, and some items first log an analytics event. refreshCallback and
 * observeViewModel keep the binding and the list tied to the single AccountFragment instance held
 * in viewModel.
 */
package com.dalsalin.client.ui.main.shared.navigation_menu

import app.ui.adapter.BaseAdapter
import app.analytics.EventTracker
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragment.BaseFragment
import app.ui.listeners.ClickDispatcher
import com.dalsalin.client.R
import app.databinding.LabelBinding2
import app.databinding.ListBinding3
import account.AccountFragment
import menu.MenuItem
import navigation.NavigationMenuFragmentListener
import app.camera.ObserverDispatcher

class NavigationMenuFragment : BaseFragment<ListBinding3, AccountFragment>() {

    override val layoutResId: Int = R.layout.main__nav_menu_screen
    override val viewModel = AccountFragment()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Rebinds the same viewModel instance as the binding's view state and does nothing while the
     * binding is null.
     */
    override val refreshCallback: () -> Unit = {
        (binding as ListBinding3?)?.apply {
            viewState = viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as ListBinding3?)?.apply {
            // Header taps go through ClickDispatcher with the menu-header action, not through the
            // row adapter.
            container.setOnClickListener(ClickDispatcher(this@NavigationMenuFragment, ClickDispatcher.ACTION_MENU_HEADER))
            recyclerView.adapter = menuAdapter
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Rows are untyped, so bind and onItemClick cast to LabelBinding2 and MenuItem; any other
     * binding or item type throws ClassCastException.
     */
    val menuAdapter = object : BaseAdapter<ViewDataBinding, Any?>(R.layout.row__menu) {

        override fun bind(binding: ViewDataBinding, position: Int, item: Any?) {
            val _binding = binding as LabelBinding2
            val _item = item as MenuItem
            _binding.apply {
                setLabel(getString(_item.displayResourceId))
                // The last row has no divider below it.
                dividerView.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            }
        }

        override fun onItemClick(binding: ViewDataBinding, position: Int, item: Any?) {
            // If the host activity does not implement the listener, the tap is ignored and no
            // analytics event is logged either.
            val listener = activity as? NavigationMenuFragmentListener ?: return
            when (item as MenuItem) {
                MenuItem.Payment -> {
                    EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MenuTapOnPaymentAction)
                    listener.onPaymentSelected()
                }
                // Support and AboutUs are forwarded without an analytics event, and Legal is
                // logged under the privacy event name.
                MenuItem.Support -> listener.onSupportSelected()
                MenuItem.OrderHistory -> {
                    EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MenuTapOnOrderHistoryAction)
                    listener.onOrderHistorySelected()
                }
                MenuItem.Legal -> {
                    EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MenuTapOnPrivacyAction)
                    listener.onLegalSelected()
                }
                MenuItem.PrivacySettings -> {
                    EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MenuTapOnPrivacySettingsAction)
                    listener.onPrivacySettingsSelected()
                }
                MenuItem.AboutUs -> listener.onAboutUsSelected()
                else -> {}
            }
        }

    }

    override fun observeViewModel() {
        // Menu updates are observed only for the view's lifecycle and are handed to
        // ObserverDispatcher with this fragment.
        viewModel.menu.observe(viewLifecycleOwner, ObserverDispatcher(this, 20))
    }
}
