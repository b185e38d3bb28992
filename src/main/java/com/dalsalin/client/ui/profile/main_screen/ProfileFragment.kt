/*
 * Shows the user's profile as a list of settings rows and handles taps on them. The view model's
 * item list feeds a private ItemListController subclass. That subclass binds each row from the
 * shared booking profile and the subscription state, and routes clicks to the host activity's
 * ProfileNavigator. The subscription value is read each time a row is bound and is also observed
 * through a ResultObserver. Logging out goes through a confirmation dialog that runs a
 * LogoutConfirmTask.
 */
package com.dalsalin.client.ui.profile.main_screen

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.fragment.BaseFragment
import com.dalsalin.client.R
import profile.ui.ProfileNavigator
import profile.ui.ProfileItemList
import app.databinding.EmptyBaseBinding
import app.databinding.RecyclerBinding2
import app.databinding.SettingsRowBaseBinding
import grouped.ItemListController
import profile.ProfileViewModel
import profile.ProfileField
import profile.LogoutConfirmTask
import androidx.lifecycle.Observer
import profile.ResultObserver
import app.booking.state.BookingUiState
import app.booking.state.PaymentStore

class ProfileFragment : BaseFragment<RecyclerBinding2, ProfileViewModel>() {


    /**
     * Created with the fragment and attached to the list in onViewCreated; as an inner class it
     * reaches the fragment's getString, activity and context.
     */
    private val rowAdapter: ProfileItemAdapter = ProfileItemAdapter()
    override val viewModel = ProfileViewModel()
    override val layoutResId: Int = R.layout.profile__main_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.itemList?.adapter = rowAdapter
        binding?.itemList?.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Binds this view model into the layout as its list view model.
     */
    override val refreshCallback: () -> Unit = {
        binding?.setListViewModel(viewModel)
    }

    override fun observeViewModel() {
        // Each emitted item list replaces the adapter's rows.
        viewModel.items.observe(viewLifecycleOwner, Observer { rowAdapter.setItems(it) })
        PaymentStore.isSubscription.observe(viewLifecycleOwner, ResultObserver(this, 0))
    }


    /**
     * Uses the separator layout for header rows and the data layout for item rows; the separator
     * and header binders are empty, so header rows show only their static layout.
     */
    private inner class ProfileItemAdapter: ItemListController<EmptyBaseBinding, SettingsRowBaseBinding, ProfileItemList>(
        headerRowLayoutId = R.layout.row__profile_separator,
        dataRowLayoutId = R.layout.row__profile_data) {

            override fun bindSeparator(binding: EmptyBaseBinding, data: ProfileItemList, groupIndex: Int) { }

            override fun bindDataHeader(binding: EmptyBaseBinding, data: ProfileItemList, groupIndex: Int) {}

            override fun bindRowData(binding: SettingsRowBaseBinding, group: ProfileItemList, rowIndex: Int, itemIndex: Int) {
                // itemIndex, not rowIndex, picks the profile field out of the group.
                val profileItem = group.items[itemIndex]
                // A subscription user gets disabled rows, values in the info colour and no
                // chevron. Otherwise rows are enabled, values use the main text colour and the
                // chevron follows showChevron.
                val isPremium = PaymentStore.isSubscription.value == true
                binding.root.isEnabled = !isPremium


                // Simple-label rows show only the label text and hide the label/value pair, so no
                // value is computed for them.
                if (profileItem.simpleLabel) {
                    binding.label.visibility = View.GONE
                    binding.value.visibility = View.GONE
                    binding.labelSimple.visibility = View.VISIBLE
                    binding.labelSimple.text = getString(profileItem.labelResourceId)
                } else {
                    binding.label.visibility = View.VISIBLE
                    binding.value.visibility = View.VISIBLE
                    binding.labelSimple.visibility = View.GONE
                    binding.label.text = getString(profileItem.labelResourceId)
                    binding.value.setTextColor(requireContext().getColor(if (isPremium) R.color.colorTextInfo else R.color.colorTextMain))

                    // Each field falls back to its default string resource when the profile or the
                    // value is missing; for example, a profile with a null phoneNo shows the phone
                    // default. Both name rows show the stored names only when hasFullName() is
                    // true, so a profile without a full name shows both defaults.
                    binding.value.text = when (profileItem) {
                        ProfileField.FirstName -> {
                            val profile = BookingUiState.profile.value
                            if (profile?.hasFullName() == true)
                                profile.firstName
                            else
                                getString(profileItem.defaultValueResourceId)
                        }
                        ProfileField.LastName -> {
                            val profile = BookingUiState.profile.value
                            if (profile?.hasFullName() == true)
                                profile.lastName
                            else
                                getString(profileItem.defaultValueResourceId)
                        }
                        ProfileField.PhoneNumber -> {
                            if (BookingUiState.profile.value?.phoneNo.isNullOrEmpty())
                                getString(profileItem.defaultValueResourceId)
                            else
                                BookingUiState.profile.value?.phoneNo
                        }
                        ProfileField.Email -> {
                            if (BookingUiState.profile.value?.email.isNullOrEmpty())
                                getString(profileItem.defaultValueResourceId)
                            else
                                BookingUiState.profile.value?.email
                        }
                        // The log-out row has no value text.
                        ProfileField.LogOut -> {
                            ""
                        }
                    }
                }

                // Hiding the icon when no resource is set keeps a recycled row from showing the
                // image of the row it last bound.
                binding.icon.visibility = if (profileItem.iconResourceId == null) View.GONE else View.VISIBLE
                profileItem.iconResourceId?.let {
                    binding.icon.setImageResource(it)
                }
                binding.chevron.visibility = if (profileItem.showChevron && PaymentStore.isSubscription.value != true) View.VISIBLE else View.GONE
            }



            override fun onRowClick(binding: SettingsRowBaseBinding, group: ProfileItemList, rowIndex: Int, itemIndex: Int) {
                val item = group.items[itemIndex]
                (activity as? ProfileNavigator)?.let { navigator ->
                    when(item) {
                        ProfileField.FirstName -> {
                            navigator.hideProgress()
                        }
                        ProfileField.LastName -> {
                            navigator.showProgress()
                        }
                        ProfileField.Email -> {
                            navigator.openOrders()
                        }
                        ProfileField.LogOut -> {
                            val fragment = this@ProfileFragment
                            // No dialog is built for an activity that is already finishing, since
                            // it would be shown on a closing window.
                            if (fragment.requireActivity().isFinishing) {
                                return
                            }
                            val alertBuilder = AlertDialog.Builder(fragment.requireContext())
                            // The task is created with this fragment before the dialog opens and
                            // runs only when the user confirms; Cancel just dismisses the dialog.
                            val confirmTask = LogoutConfirmTask(fragment)
                            alertBuilder.setMessage(R.string.message_log_out)
                            alertBuilder.setPositiveButton(R.string.ok) { _, _ -> confirmTask.run() }
                            alertBuilder.setNegativeButton(R.string.label_cancel) { dialog, _ -> dialog.dismiss() }
                            alertBuilder.create().show()
                        }
                        else -> {}
                    }
                }
            }

            /**
             * Every position except the first gets a divider.
             */
            override fun hasDivider(position: Int): Boolean = position != 0
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
