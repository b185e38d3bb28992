/*
 * Shows a fleet offer's details in a recycler list, reading the offer from the hosting activity
 * when that activity is a FleetProvider. observeViewModel builds the adapter from that offer and a
 * surge view model, attaches it to the list, finishes the activity when confirm is clicked and
 * routes results through a ResultObserver. The adapter's header binder fills in the offer's icon
 * and title, and shows a surge bar, fed through the shared surge view model, only when the offer
 * is flagged as surge.
 */
package com.dalsalin.client.ui.shared.fleet_details

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking3.FleetOffer
import app.databinding.ProfileHeaderBinding
import app.databinding.RecyclerListBinding
import app.fleet.FleetDetailsAdapter as BaseFleetDetailsAdapter
import app.fleet.FleetDetailsRow
import app.fleet.FleetDetailsRowType
import fentetix.BreakdownItem
import app.surge.SurgeViewModel
import app.ui.fragment.BaseFragment
import com.dalsalin.client.R
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.squareup.picasso.Picasso
import adapter.BindableItem
import adapter.MatchTarget
import adapter.Matcher2
import confirm.ConfirmViewModel
import profile.ResultObserver
import fleet.FleetProvider

class FleetDetailsFragment : BaseFragment<RecyclerListBinding, ConfirmViewModel>() {

    override val layoutResId: Int =
        R.layout.fleet_details__screen

    override val viewModel: ConfirmViewModel by lazy {
        ConfirmViewModel(listener)
    }

    private val surgeViewModel: SurgeViewModel by lazy {
        // ViewModelProvider scopes the instance to this fragment, so the factory, and its read of
        // listener, runs only when no stored instance exists yet.
        ViewModelProvider(this, SurgeViewModel.ModelFactory(listener))[SurgeViewModel::class.java]
    }

    override val refreshCallback: () -> Unit =
        {
            (binding as RecyclerListBinding?)?.setViewModel(viewModel)
        }
    /**
     * Assigned only in observeViewModel; reading it before that call throws.
     */
    lateinit var adapter: FleetDetailsAdapter

    override fun observeViewModel() {
        adapter = FleetDetailsAdapter(
            listener, surgeViewModel
        )
        (binding as RecyclerListBinding?)?.itemList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified reference is needed because inside apply a bare adapter names the
            // RecyclerView's own property.
            adapter = this@FleetDetailsFragment.adapter
        }

        viewModel.confirmClicked.observe(viewLifecycleOwner, Observer { requireActivity().finish() })
        viewModel.result.observe(viewLifecycleOwner, ResultObserver(this, 1))
    }

    /**
     * Evaluated on every access; it is null when the activity is not a FleetProvider, and
     * requireActivity throws when the fragment is detached.
     */
    val listener
        get() = requireActivity().run { this as? FleetProvider }?.getFleet()

    class FleetDetailsAdapter(
        listener: FleetOffer?,
        surgeViewModel: SurgeViewModel
    ) : BaseFleetDetailsAdapter() {
        val binder = HeaderItemBinder(listener, surgeViewModel)

        class HeaderItemBinder(
            private val offer: FleetOffer?,
            private val surgeViewModel: SurgeViewModel
        ) : BindableItem<FleetDetailsRow, ViewDataBinding>() {
            override fun getLayoutId(): Int =
                R.layout.row__fleet_details_header

            override fun prepare(position: Int, data: FleetDetailsRow) {
            }

            override fun bind(position: Int, data: FleetDetailsRow) {
                Picasso.get().load(offer?.iconUrl)
                    .into((binding as ProfileHeaderBinding?)?.icon, null)

                (binding as ProfileHeaderBinding?)?.setTitle(offer?.name)
                // Comparing with true means a null offer takes the else branch and hides the bar.
                if (offer?.isSurge == true) {
                    (binding as ProfileHeaderBinding?)?.topBar?.root?.visibility = View.VISIBLE
                    (binding as ProfileHeaderBinding?)?.setModel(surgeViewModel)
                    surgeViewModel.quote.value = offer
                    surgeViewModel.surgeEnabled.value = false
                    surgeViewModel.textColor.value = R.color.colorTextMain
                    surgeViewModel.iconBackground.value = R.drawable.selector_rounded_corners_shadow
                    surgeViewModel.updateSurgeLabel()
                } else {
                    (binding as ProfileHeaderBinding?)?.topBar?.root?.visibility = View.GONE
                }
            }

        }

        // A header row carries no breakdown item or text; only its type sets it apart from other
        // rows.
        class HeaderItem : FleetDetailsRow {
            override fun getType(): FleetDetailsRowType = FleetDetailsRowType.Header
            override fun getItem(): BreakdownItem? = null
            override fun getText(): String? = null
            override fun getViewType(adapter: Matcher2<out MatchTarget>): Int = FleetDetailsRow.FleetDetailsRowHelper.getViewType(this, adapter)
        }
    }
}
