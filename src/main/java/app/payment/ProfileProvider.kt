/*
 * Loads, updates and fetches data for the signed-in user's profile through a lazily built
 * ProfileApi client, writing results into a PaymentActions store and reporting back by callback or
 * return value. Onboarding and profile updates need an access token. Onboarding runs in a chain:
 * fetch, store the account, dispatch the payment data, update payment methods, then hand the
 * result to the callback.
 */
package app.payment

import api.ProfileApi
import api.StartupResponse
import api.request.DestinationSuggestionsRequest
import api.request.UpdateProfileRequest
import app.api.ApiClient
import app.booking.state.AuthState
import app.booking.state.PaymentActions
import app.booking.state.PaymentDefaults
import app.booking.state.PaymentMethodsUpdater
import app.booking.state.PaymentStore
import app.booking.state.SetPaymentDataAction
import fentetix.UserProfile
import kotlinx.coroutines.GlobalScope

internal object ProfileProvider {
    private val store = PaymentActions()
    private val dispatcher = PaymentMethodsUpdater()

    /**
     * Built on first use, so ApiClient.instance must be ready before any method here runs.
     */
    private val apiLazy: ProfileApi by lazy {
        ApiClient.instance.create(ProfileApi::class.java)
    }

    suspend fun doOnboarding(callback: ((UserProfile?) -> Unit)? = null) {
        // With no token, no request is made and the callback gets null.
        if (AuthState.accessToken.value?.accessToken == null) {
            callback?.invoke(null)
            return
        }

        try {
            val response = apiLazy.getOnboarding()
            store.updateProfile(response.account)
            store.dispatch(SetPaymentDataAction(response) {
                dispatcher.updatePaymentMethods(GlobalScope, response.paymentMethods) {
                    // Hands the account on, then listens to the answer's collections (the debts).
                    PaymentMethodsSyncLambda({ callback?.invoke(it as UserProfile?) }, StartupResponse(response)).invoke(null)
                }
            })
        } catch (e: Exception) {
            // A failed fetch or store update is only printed, and the callback gets null.
            e.printStackTrace()
            callback?.invoke(null)
        }
    }

    /**
     * The callback gets null on success, but only after the cards update completes; otherwise it
     * gets the exception.
     */
    suspend fun getDestinationSuggestions(callback: ((Exception?) -> Unit)?) {
        try {
            // Falls back to the default pickup point when none is selected
            val pickupPlace = PaymentStore.cardSelection.value?.location
                ?: PaymentDefaults.defaultPaymentMethod.value
                ?: throw IllegalArgumentException("Pickup point could not be determined")

            val request = DestinationSuggestionsRequest(
                pickupPlace.lat,
                pickupPlace.lon
            )

            val suggestions = apiLazy.getDestinationSuggestions(request.toMap())
            store.updateCards(suggestions) {
                callback?.invoke(null)
            }
        } catch (e: Exception) {
            // This includes the IllegalArgumentException thrown when no pickup point can be found.
            callback?.invoke(e)
        }
    }

    /**
     * With no try block here, exceptions from updateAccount reach the caller, unlike in the other
     * two methods.
     */
    suspend fun updateProfile(firstName: String, lastName: String, email: String): UserProfile? {
        if (AuthState.accessToken.value?.accessToken == null) return null

        val request = UpdateProfileRequest(firstName, lastName, email)
        val response = apiLazy.updateAccount(request.toMap())
        store.updateProfile(response.account)
        return response.account
    }
}
