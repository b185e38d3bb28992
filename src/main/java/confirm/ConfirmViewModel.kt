package confirm

import androidx.lifecycle.MutableLiveData
import app.booking3.FleetOffer
import app.ui.BooleanLiveData
import app.ui.fragment.BaseViewModel
import fentetix.BreakdownItem

/**
 * View model of an offer's details: the rows of its price breakdown, and the close tap.
 */
class ConfirmViewModel(offer: FleetOffer?) : BaseViewModel() {
    @JvmField
    val result = MutableLiveData<List<BreakdownItem>>(offer?.breakdown?.items.orEmpty())

    /** True when the user taps close. */
    @JvmField
    val confirmClicked = BooleanLiveData()
}
