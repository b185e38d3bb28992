/*
 * Shows the fleet offers of one FleetGroup that arrives as JSON in the navigation arguments.
 * onViewCreated decodes the group into viewModel.state and attaches a vertical FleetRowAdapter.
 * The state observer then pushes each non-null group's fleetItems into the adapter. Any emission
 * on actionQueue pops back to the previous screen. Each row binds its offer and loads the offer's
 * icon.
 */
package com.dalsalin.client.ui.alternative_fleets

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking3.FleetGroup
import app.booking3.FleetOffer
import app.databinding.TripInfoBinding
import app.databinding.TitledItemBinding
import app.databinding.ToolbarListBinding
import app.ui.adapter.BaseAdapter
import app.ui.fragment.BaseFragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.dalsalin.client.R
import fleets.AlternativeFleetsFragmentArgs
import fleets.AlternativeFleetsViewModel
import com.squareup.picasso.Picasso

class AlternativeFleetsFragment : BaseFragment<ToolbarListBinding, AlternativeFleetsViewModel>() {

	companion object {
		const val initialIndex = 0
	}

	override val layoutResId: Int = R.layout.main__alternative_fleets_screen
	override val viewModel = AlternativeFleetsViewModel(null)

	override val refreshCallback: () -> Unit = {
		binding?.setViewModel(viewModel)
	}

	/**
	 * The adapter belongs to the fragment, not the view, so the same instance is reattached
	 * whenever the view is created again.
	 */
	val fleetAdapter = FleetRowAdapter()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The group is decoded on every view creation. A null argument string makes Gson return
		// null, which the state observer ignores. Malformed JSON makes Gson throw.
		viewModel.state.value = Gson().fromJson(navArgs<AlternativeFleetsFragmentArgs>().value.group, FleetGroup::class.java)
		binding?.recyclerView?.adapter = fleetAdapter
		binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
	}

	override fun observeViewModel() {
		viewModel.state.observe(viewLifecycleOwner, Observer { group ->
			group?.let { fleetAdapter.setItems(it.fleetItems) }
		})
		// The emitted value is not inspected; any emission navigates up.
		viewModel.actionQueue.observe(viewLifecycleOwner, Observer {
			findNavController().navigateUp()
		})
	}

	class FleetRowAdapter : BaseAdapter<TripInfoBinding, FleetOffer>(R.layout.row__fleet) {

		override fun onItemClick(binding: TripInfoBinding, index: Int, data: FleetOffer) {
		}

		override fun bind(binding: TripInfoBinding, index: Int, data: FleetOffer) {
			binding.setDataModel(data)
			// An empty or null URL sets the placeholder directly without a request. Otherwise
			// Picasso shows the placeholder until the image loads, so a recycled row never keeps
			// an earlier row's icon.
			data.iconUrl.let {
				if (it.isNullOrEmpty()) {
					binding.trailingIcon.setImageResource(R.drawable.fleet_placeholder)
				} else {
					val request = Picasso.get().load(Uri.parse(it))
					request.placeholder(R.drawable.fleet_placeholder)
					request.into(binding.trailingIcon, null)
				}
			}
		}
	}
}
