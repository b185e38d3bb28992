/*
 * Sends a problem report built from the typed description and publishes the outcome as LiveData
 * events for the screen. The text watcher writes each edit into description, and report then reads
 * it on an IO coroutine. The Fentetix category goes to the umobility API with the target and
 * vehicle ids. Every other category goes to the booking API with the category name. After the
 * call, a main-thread coroutine clears loading and fires either successEvent or errorEvent.
 */
package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.BookingApi
import api.UmobilityApi
import api.request.FentetixReportRequest
import api.request.ReportProblemRequest
import app.api.ApiClient
import app.report.problem.ReportCategory
import app.ui.BooleanLiveData
import app.ui.TextChangeWatcher
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fentetix.MicroVehicleOffer

class ReportProblemViewModel(
    @JvmField val category: ReportCategory,
    private val reportTargetId: String?,
    private val userProfile: MicroVehicleOffer?
) : BaseViewModel() {

    fun report() {
        // Set on the calling thread before launching, so the loading state shows before the
        // request starts.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Any Exception from building or sending the request ends in catch, so loading is
            // cleared on failure too.
            try {
                when(category) {
                    ReportCategory.Fentetix -> {
                        val request = FentetixReportRequest(
                            reportTargetId,
                            userProfile?.microVehicle?.vehicleId,
                            null,
                            description.value ?: ""
                        )

                        fentetixApi.reportUmobility(request.toMap())
                    }
                    else -> {
                        val request = ReportProblemRequest(
                            category.toString(),
                            description.value ?: ""
                        )
                        reportApi.reportBooking(request.toMap(), reportTargetId)
                    }
                }
                // LiveData.value may only be set on the main thread, so the results are posted
                // from a nested Main launch.
                viewModelScope.launch(Dispatchers.Main) {
                    loading.value = false
                    successEvent.value = true
                }
            } catch (e: Exception) {
                viewModelScope.launch(Dispatchers.Main) {
                    loading.value = false
                    errorEvent.value = true
                }
            }
        }
    }

    /**
     * Starts as "", and report sends "" whenever the value is null.
     */
    @JvmField val description = MutableLiveData("")

    @JvmField val draftSetter = TextChangeWatcher {
        description.value = it
    }

    /**
     * Created on first access, which happens on the IO thread inside report.
     */
    private val reportApi: BookingApi by lazy {
        ApiClient.instance.create(BookingApi::class.java)
    }

    private val fentetixApi: UmobilityApi by lazy {
        ApiClient.instance.create(UmobilityApi::class.java)
    }

    val successEvent: BooleanLiveData = BooleanLiveData()

    val errorEvent: BooleanLiveData = BooleanLiveData()

    /** The offer the report is about (the third constructor argument), as the screen reads it. */
    @JvmField val offer: MicroVehicleOffer? = userProfile

    /** successEvent and errorEvent under the names the screen observes. */
    @JvmField val offerUpdate: BooleanLiveData = successEvent
    @JvmField val onPaused: BooleanLiveData = errorEvent

    /** report under the name the send button's binding calls. */
    fun sendReport() = report()
}
