/*
 * Requests an invoice for a ride whose order id and ride type come from subclasses, and reports
 * the result through boolean event fields. requestInvoice sets loadingState, then off the main
 * thread picks one of two lazily created API clients by ride type. It stores the outcome as a
 * deferred callback that runs on the main thread after loadingState is cleared. Subclasses must
 * implement getOrderId and getInvoiceType.
 */
package app.history

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2
import androidx.lifecycle.MutableLiveData
import api.BookingApi
import api.UmobilityApi
import api.request.InvoiceRequest
import app.api.ApiClient
import app.ui.BooleanLiveData
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fentetix.RideInfo

abstract class BaseHistoryViewModel : BaseViewModel() {
    /**
     * Created on first use through SecondApiProvider, so no client exists until a Hail invoice is
     * requested.
     */
    private val firstApi by lazy { SecondApiProvider.invoke() }
    /**
     * Created on first use through FirstApiProvider and used only for Rent invoices.
     */
    private val secondApi by lazy { FirstApiProvider.invoke() }

    /**
     * Set true when a request starts and back to false once it ends, whatever the outcome.
     */
    val loadingState = y_2(false)
    val requestEvent = BooleanLiveData()
    val retryEvent = BooleanLiveData()
    @JvmField val invoiceUnavailableEvent = BooleanLiveData()
    val invoiceReadyEvent = BooleanLiveData()

    private val error = MutableLiveData(emptyList<Any>())

    fun requestInvoice() {
        loadingState.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // Stays null for ride types other than Hail and Rent, so for those the request only
            // clears loadingState.
            var callback: (() -> Unit)? = null
            try {
                when (getInvoiceType()) {
                    RideInfo.RideType.Hail -> {
                        // A null order id becomes an empty string here and in the request body, so
                        // the call is still made.
                        val orderId = getOrderId().orEmpty()
                        val result =
                            firstApi.getInvoice(orderId, InvoiceRequest(getOrderId() ?: "").toMap())
                        // Any non-null error counts as unavailable; the callback targets
                        // invoiceReadyEvent only when error is null.
                        callback = when (result.error) {
                            null -> {
                                { invoiceReadyEvent.l(true) }
                            }
                            else -> {
                                { invoiceUnavailableEvent.l(true) }
                            }
                        }
                    }
                    RideInfo.RideType.Rent -> {
                        val orderId = getOrderId().orEmpty()
                        // Same flow as Hail, but through secondApi's getBookingInvoice.
                        val result = secondApi.getBookingInvoice(
                            orderId,
                            InvoiceRequest(getOrderId() ?: "").toMap()
                        )
                        callback = when (result.error) {
                            null -> {
                                { invoiceReadyEvent.l(true) }
                            }
                            else -> {
                                { invoiceUnavailableEvent.l(true) }
                            }
                        }
                    }
                    else -> null
                }
            } catch (e: Exception) {
                // Any exception thrown in the try block is reported through
                // invoiceUnavailableEvent rather than rethrown.
                e.printStackTrace()
                callback = {
                    invoiceUnavailableEvent.l(true)
                }
            } finally {
                // Always clear the loading state on the main thread, then report the outcome
                viewModelScope.launch(Dispatchers.Main) {
                    loadingState.value = false
                    // Runs only after loadingState is false, so observers see loading end before
                    // the event.
                    callback?.invoke()
                }
            }
        }
    }

    /**
     * Called twice per request, once for the path argument and once for the request body.
     */
    abstract fun getOrderId(): String?

    abstract fun getInvoiceType(): RideInfo.RideType

    companion object {
        /**
         * Sets the view to GONE and ignores item.
         */
        @JvmStatic
        fun ImageView.hideImage(item: String?) {
            visibility = View.GONE
        }
    }

    /**
     * Asks ApiClient.instance to create a UmobilityApi on each invoke; the lazy field above calls
     * it only once.
     */
    object FirstApiProvider : () -> UmobilityApi {
        override fun invoke() = ApiClient.instance.create(UmobilityApi::class.java)
    }

    /**
     * Same pattern as FirstApiProvider, for BookingApi.
     */
    object SecondApiProvider : () -> BookingApi {
        override fun invoke() =
            ApiClient.instance.create(BookingApi::class.java)
    }
}
