package orders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.BookingApi
import api.request.OffsetLimitRequest
import app.api.ApiClient
import app.booking3.Booking
import app.ui.GsonProvider
import app.ui.fragment.BaseViewModel
import com.google.gson.JsonElement
import fentetix.FentetixBooking
import fentetix.HistoryListItem
import fentetix.RideInfo
import kotlinx.coroutines.launch

/**
 * The order history, loaded page by page from GET /passenger/v2/bookings: taxi orders (ride type
 * hail) and scooter rides (rent). items holds every order loaded so far, newItems the page just
 * loaded; totalCount counts the orders loaded, and loadState is true while a page loads.
 */
class ListViewModel : BaseViewModel() {
    @JvmField val items = MutableLiveData<List<RideInfo>>(emptyList())
    @JvmField val newItems = MutableLiveData<List<RideInfo>>()
    @JvmField val totalCount = MutableLiveData(0)
    @JvmField val loadState = MutableLiveData(false)
    /** True once a load found no orders at all. */
    @JvmField val showEmptyState = MutableLiveData(false)

    private val api by lazy { ApiClient.instance.create(BookingApi::class.java) }

    /** Loads the page starting at offset; offset 0 starts the list again. */
    fun loadPage(offset: Int) {
        if (offset == 0) items.value = emptyList()
        loadState.value = true
        viewModelScope.launch {
            try {
                val page = parse(api.getBookings(OffsetLimitRequest(offset, PAGE_SIZE).toMap()))
                val all = (items.value ?: emptyList()) + page
                items.value = all
                totalCount.value = all.size
                showEmptyState.value = all.isEmpty()
                newItems.value = page
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadState.value = false
            }
        }
    }

    fun loadMore(offset: Int) = loadPage(offset)

    /** Each order is read by its ride type; orders of other types are left out. */
    private fun parse(json: JsonElement?): List<RideInfo> {
        if (json == null || !json.isJsonArray) return emptyList()
        val gson = GsonProvider.gson
        return json.asJsonArray.mapNotNull { element ->
            when (gson.fromJson(element, HistoryListItem::class.java).rideType) {
                RideInfo.RideType.Hail -> gson.fromJson(element, Booking::class.java)
                RideInfo.RideType.Rent -> gson.fromJson(element, FentetixBooking::class.java)
                else -> null
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
