package com.dalsalin.client.ui.shared.fleet_details

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking3.FleetOffer
import app.databinding.ProfileHeaderBinding
import app.databinding.RecyclerListBinding
import app.fleet.BaseFleetDetailsAdapter
import app.fleet.FleetDetailsRow
import app.fleet.FleetDetailsRowType
import fentetix.BreakdownItem
import app.surge.SurgeViewModel
import app.ui.fragment.BaseFragment
import com.dalsalin.client.R
import email.VisibilityObserver
import images.ImageLoader
import items.BindableItem
import profile.ResultObserver

class FleetDetailsFragment : BaseFragment() {

    override val layoutRes: Int =
        R.layout.fleet_details__screen

    /**
     * Built lazily because listener reads the host activity, which is only reachable once the
     * fragment is attached.
     */
    override val viewModel: ConfirmViewModel by lazy {
        ConfirmViewModel(listener)
    }

    private val surgeViewModel: SurgeViewModel by lazy {
        // Obtained through ViewModelProvider scoped to this fragment, so every access returns the
        // same instance, which the header binder also uses.
        ViewModelProvider(this, SurgeViewModel.SurgeViewModelFactory(listener))[SurgeViewModel::class.java]
    }

    override val onViewModelBound: () -> Unit =
        {
            (binding as RecyclerListBinding?)?.setViewModel(currentViewModel as ConfirmViewModel)
        }
    lateinit var adapter: FleetDetailsAdapter

    override fun setupViews() {
        adapter = FleetDetailsAdapter(
            listener, surgeViewModel
        )
        (binding as RecyclerListBinding?)?.itemList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because inside apply the bare name adapter means the RecyclerView's own
            // property.
            adapter = this@FleetDetailsFragment.adapter
        }

        (currentViewModel as ConfirmViewModel).visible.observe(viewLifecycleOwner, VisibilityObserver(this, 4))
        (currentViewModel as ConfirmViewModel).result.observe(viewLifecycleOwner, ResultObserver(this, 1))
    }

    /**
     * Null when the host activity does not implement FleetDetailsFragmentListener; requireActivity
     * throws if the fragment is not attached.
     */
    val listener
        get() = requireActivity().run { this as? FleetDetailsFragmentListener }?.getFleetOffer()

    class FleetDetailsAdapter(
        listener: FleetOffer?,
        surgeViewModel: SurgeViewModel
    ) : BaseFleetDetailsAdapter() {
        // The header binder gets the same offer and surge model that were passed to the adapter.
        val binder = HeaderItemBinder(listener, surgeViewModel)

        class HeaderItemBinder(
            private val offer: FleetOffer?,
            private val surgeViewModel: SurgeViewModel
        ) : BindableItem<FleetDetailsRow>() {
            override val layoutId: Int =
                R.layout.row__fleet_details_header

            // Nothing to prepare; the header is filled entirely in bind.
            override fun prepare(position: Int, data: FleetDetailsRow) {
            }

            override fun bind(position: Int, data: FleetDetailsRow) {
                ImageLoader.getInstance().load(offer?.iconUrl)
                    .into((binding as ProfileHeaderBinding?)?.icon, null)

                (binding as ProfileHeaderBinding?)?.title = offer?.name
                // The surge bar is shown only for a surge offer; a null offer counts as no surge
                // and the bar is hidden.
                if (offer?.isSurge == true) {
                    (binding as ProfileHeaderBinding?)?.topBar?.root?.visibility = View.VISIBLE
                    (binding as ProfileHeaderBinding?)?.model = surgeViewModel
                    surgeViewModel.quote.l(offer)
                    surgeViewModel.surgeEnabled.l(false)
                    surgeViewModel.textColor.l(R.color.colorTextMain)
                    surgeViewModel.iconBackground.l(R.drawable.selector_rounded_corners_shadow)
                    surgeViewModel.updateSurgeLabel()
                } else {
                    (binding as ProfileHeaderBinding?)?.topBar?.root?.visibility = View.GONE
                }
            }

        }

        // Header row with only a type; it carries no breakdown item and no text.
        class HeaderItem : FleetDetailsRow {
            override val type: FleetDetailsRowType get() = FleetDetailsRowType.Header
            override val item: BreakdownItem? get() = null
            override val text: String? get() = null
        }
    }
}
