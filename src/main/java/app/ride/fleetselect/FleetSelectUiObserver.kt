/*
 * Reacts to LiveData changes on the fleet select screen, with the constructor's type code choosing
 * the reaction. Code 3 is the main path: it stores the chosen FleetOffer as the selected and
 * active plan, switches content against title visibility, sets the service mode and keeps the card
 * requirement in step with surge. Other codes relayout, style the promotion card, open the crypto
 * explainer, reload fleets, collapse and go back, or report that selection is finished.
 */
package app.ride.fleetselect

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment
import com.dalsalin.client.ui.shared.crypto_webview.HowCryptoWorksActivity
import fentetix.PromotionBanner
import app.booking.state.AppConfig
import app.booking.state.PaymentStore
import app.booking3.FleetOffer
import app.flow.PaymentType
import expense.business.PaymentMethod

class FleetSelectUiObserver(
    private val type: Int,
    private val fragment: FleetSelectFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> fragment.binding?.root?.requestLayout()
            // A null banner hides the card through the elvis branch; a banner's colours are taken
            // as hex strings with "#" prepended for Color.parseColor.
            1 -> (value as PromotionBanner?)?.let {
                fragment.binding?.summaryCard?.setCardBackgroundColor(Color.parseColor("#${it.bgColor ?: ""}"))
                fragment.binding?.emptyText?.setTextColor(Color.parseColor("#${it.textColor ?: ""}"))
                // FROM_HTML_MODE_COMPACT and the CSS colour flag exist only from API 24 (N); older
                // devices use the single-argument fromHtml.
                fragment.binding?.emptyText?.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(it.htmlText, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_OPTION_USE_CSS_COLORS)
                } else {
                    Html.fromHtml(it.htmlText)
                }
                // A styled card is visible only while the sheet is collapsed.
                if (fragment.isCollapsed) fragment.showSurgeCard() else fragment.hideSurgeCard()
            } ?: fragment.hideSurgeCard()
            2 -> HowCryptoWorksActivity.start(fragment.requireActivity())
            3 -> {
                val offer = value as FleetOffer?
                val vm = fragment.getViewModel()
                // The adapter is redrawn only for a non-null offer that differs from the current
                // selection, checked before selectedPlan is overwritten.
                if (offer != null && offer != vm.selectedPlan.value) fragment.fleetAdapter.notifyDataSetChanged()
                vm.selectedPlan.value = offer
                val activePlan = vm.activePlan.value
                if (offer == null) {
                    fragment.binding?.contentContainer?.visibility = View.INVISIBLE
                    fragment.binding?.titleText?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.contentContainer?.visibility = View.VISIBLE
                    fragment.binding?.titleText?.visibility = View.GONE
                    // Rent maps to Fentetix; every other type maps to Ride.
                    vm.serviceMode.value =
                        if (offer.groupType == PaymentType.Rent) FleetSelectViewModel.ServiceMode.Fentetix else FleetSelectViewModel.ServiceMode.Ride
                    if (activePlan == null) {
                        vm.activePlan.value = offer
                    } else {
                        // activePlan is replaced only when name or options differ, so an equal
                        // offer causes no new emission.
                        if (activePlan.name != offer.name || activePlan.options != offer.options) vm.activePlan.value =
                            offer
                        // Without surge, a required card is cleared; with surge, the requirement
                        // is raised only when AppConfig.instance is true, a card is not already
                        // required and the payment type is not Cash, a missing method counting as
                        // Cash. Example: surge present, config true, non-Cash method, not yet
                        // required gives updateCardRequirement(true).
                        if (offer.options?.surge == null) {
                            if (PaymentStore.isAddCardRequired.value == true) vm.getRepository().updateCardRequirement(false, CardRequirementCallback(vm))
                        } else if (AppConfig.instance.value == true && PaymentStore.isAddCardRequired.value != true && (PaymentStore.currentPaymentMethod.value?.type ?: PaymentMethod.PaymentMethodType.Cash) != PaymentMethod.PaymentMethodType.Cash) vm.getRepository().updateCardRequirement(
                            true, CardRequirementCallback(vm)
                        )
                    }
                }
            }
            4 -> fragment.getViewModel().loadFleets(true)
            5 -> {
                // The sheet animates to its collapsed height before back navigation is triggered.
                fragment.animateSheet(fragment.collapsedHeight)
                fragment.activity?.onBackPressed()
            }
            else -> {
                (fragment.activity as? FleetSelectFragmentListener)?.onFleetSelectFinished()
            }
        }
    }
}
