/*
 * Sends a phone number for device validation together with the accepted terms and privacy-policy
 * versions and a sandbox flag. It then publishes the returned phone number on the event bus and
 * returns the response, or null on any failure.
 */
package app.payment

import api.DeviceValidationApi
import app.registration.RequestCodeResponse
import app.api.ApiClient
import app.booking.state.AppConfig
import app.booking.state.PaymentActions
import app.booking.state.PhoneNumberAction

object LoginProvider {
    val eventBus = PaymentActions()

    private val loginApi by lazy {
        ApiClient.instance.create(DeviceValidationApi::class.java)
    }

    suspend fun validatePhoneNumber(
        phoneNumber: String
    ): RequestCodeResponse? {

        try {
            // The sandbox flag is queried and sent with the request
            val sandbox = if (SettingsProvider.isSandbox()) 1 else 0
            // If the startup settings are missing, 0 is sent for either version.
            val response = loginApi.validateDevice(
                phoneNumber,
                AppConfig.startupSettings.value?.privacy?.tnc?.currentVersion ?: 0,
                AppConfig.startupSettings.value?.privacy?.privacyPolicy?.currentVersion
                    ?: 0,
                sandbox
            )

            try {
                // If publishing the phone number throws, null is returned even though the server
                // call succeeded.
                eventBus.dispatch(PhoneNumberAction(response.phoneNumber))
                return response

            } catch (e: Exception) {
                e.printStackTrace()

            }
            return null

        } catch (e: Exception) {
            e.printStackTrace()
            return null

        }

    }
}
