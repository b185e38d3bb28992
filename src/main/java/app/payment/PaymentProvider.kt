/*
 * Changes the selected payment method, choosing the path from PaymentStore state. A cash choice
 * with no card token is applied locally at once; otherwise an IO coroutine calls one of three
 * endpoints. With a card number it updates the trip, with a card token it changes the order's
 * method and tip, and otherwise it sets the account default. Results are applied and the callback
 * invoked on the main dispatcher, with null on success or the caught exception. The service and
 * repository are created lazily and shared with PaymentMethodsLoader.
 */
package app.payment

import api.AccountApi
import api.BookingApi
import api.UmobilityApi
import api.request.ChangeOrderPaymentMethodRequest
import api.request.FentetixUpdatePaymentMethodRequest
import api.request.UpdateDefaultPaymentMethodRequest
import app.api.ApiClient
import app.booking.state.BookingActions
import app.booking.state.LocationRepository
import app.booking.state.PaymentMethodsUpdater
import app.booking.state.PaymentStore
import com.google.gson.Gson
import expense.business.PaymentMethod
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PaymentProvider {
    val paymentService: AccountApi by lazy {
        ApiClient.instance.create(AccountApi::class.java)
    }

    val paymentRepository: PaymentMethodsUpdater by lazy {
        PaymentMethodsUpdater()
    }

    fun updatePaymentMethod(method: PaymentMethod, tip: Int?, tipEmpty: Boolean, scope: CoroutineScope, callback: (Exception?) -> Unit){
        if(method.type == PaymentMethod.PaymentMethodType.Cash && PaymentStore.cardToken.value == null){
            paymentRepository.applyPaymentMethod(method)
            callback(null)
            return
        }
        scope.launch(Dispatchers.IO) {
            try {
                // The card number is checked first, so when both it and a card token are set the
                // trip path is taken.
                if(PaymentStore.cardNumber.value != null){
                    val umobilityService: UmobilityApi = ApiClient.instance.create(UmobilityApi::class.java)
                    // Sends the type lower-cased in the default locale and the last known location
                    // serialized to JSON.
                    val req = FentetixUpdatePaymentMethodRequest(
                        method.type.toString().lowercase(Locale.getDefault()),
                        method.cardId,
                        method.business?.id,
                        Gson().toJson(LocationRepository.lastLocation.value)
                    )
                    val trip = umobilityService.updatePaymentMethod(req.toMap(), PaymentStore.cardNumber.value)
                    scope.launch(Dispatchers.Main) {
                        // The returned trip is applied to booking state, and its paymentMethod2,
                        // which may be null, becomes the applied method.
                        BookingActions().applyTrip(trip, null)
                        paymentRepository.applyPaymentMethod(trip?.paymentMethod2)
                        callback(null)
                    }
                }
                else if(PaymentStore.cardToken.value != null){
                    val req = ChangeOrderPaymentMethodRequest(
                        method.type.value,
                        if(method.cardId > 0) method.cardId else null
                    )
                    val bookingService: BookingApi = ApiClient.instance.create(BookingApi::class.java)
                    // The tip goes as text. With no tip, tipEmpty sends the literal string "null"
                    // instead of omitting it: tip 5 gives "5", and a null tip with tipEmpty gives
                    // "null".
                    bookingService.setPaymentMethod(PaymentStore.cardToken.value?: "", req.toMap(), tip?.toString() ?: if(tipEmpty) "null" else null)
                    scope.launch(Dispatchers.Main) {
                        callback(null)
                    }
                }
                else {
                    val req = UpdateDefaultPaymentMethodRequest(
                        if(method.type == PaymentMethod.PaymentMethodType.Card) method.cardId else null,
                        method.business?.id,
                        method.type.value
                    )
                    val response = paymentService.setDefaultPaymentMethod(req.toMap())
                    scope.launch(Dispatchers.Main) {
                        // Applies the method locally only if the server's reply matches it: a Card
                        // reply with cardId 12 matches a method with cardId 12. An unknown type
                        // never matches, yet the callback still gets null.
                        val updated = when(response.type){
                            PaymentMethod.PaymentMethodType.Crypto.value -> method.type == PaymentMethod.PaymentMethodType.Crypto
                            PaymentMethod.PaymentMethodType.Card.value -> response.cardId != null && method.cardId == response.cardId
                            PaymentMethod.PaymentMethodType.Business.value -> method.business?.id == response.businessId
                            else -> false
                        }
                        if(updated){
                            paymentRepository.applyPaymentMethod(method)
                        }
                        callback(null)
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                scope.launch(Dispatchers.Main) {
                    callback(ex)
                }
            }
        }
    }
}
