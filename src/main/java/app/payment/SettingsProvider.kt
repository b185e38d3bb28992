/*
 * Connects the booking screens to the device API. It registers each app start, fetches fleet
 * offers for pickup confirmation and for fleet selection, and fetches nearby vehicles. Each offer
 * is stamped with a receive time on the server clock, and results go out through the booking and
 * selection action buses. getStartupSettings should run first, because it records the server-clock
 * pair that later offers use for their receive time. The three fetches share lastRequestStamp, so
 * a response to a request older than the last accepted one is dropped. Network availability is
 * tracked separately by networkCallback, periodicCheck and updateNetworkState, and all three write
 * the same flag on networkBus.
 */
package app.payment

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.widget.l_2
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.dalsalin.client.App
import com.dalsalin.client.business.android.ForegroundService
import fentetix.Place
import fentetix.Position
import app.booking.state.AppConfig
import app.booking.state.CardState
import app.booking.state.PaymentActions
import app.booking.state.PaymentMethodsUpdater
import app.booking.state.PaymentStore
import app.booking.state.BookingActions
import app.booking.state.SelectionActions
import app.booking.state.SetFleetAction
import app.booking.state.SetFleetDistanceAction
import app.booking.state.SetValueAction2
import app.booking.state.SetFleetGroupsAction
import app.booking.state.ShowNearbyVehicles
import expense.business.PaymentMethod
import app.flow.FlowController
import app.flow.FlowState
import app.flow.PaymentType
import app.api.ApiClient
import api.DeviceApi
import api.request.FleetForPickupConfirmRequest
import api.request.FleetsRequest
import api.request.HailNearbyRequest
import api.request.RegistrationRequest
import api.response.FleetsResponse
import api.response.HailNearbyResponse
import api.response.RideEstimate
import app.socket.SocketProvider
import app.crypto.CryptoUtils
import time.ServerClock
import reporting.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SettingsProvider {

    /**
     * Built on first use through ApiServiceProvider rather than when the object is initialised.
     */
    private val apiService: Lazy<DeviceApi> = lazy(ApiServiceProvider)
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Request timestamp of the newest response accepted by any of the three fetches. Starting at
     * -1 lets the first response through as long as its stamp is not negative.
     */
    private var lastRequestStamp = -1L

    val pickupSource = PaymentActions()
    val eventBus = BookingActions()
    val networkBus = SelectionActions()
    val fleetBus = PaymentMethodsUpdater()
    private val connectivityManager = lazy(ConnectivityManagerProvider)

    // update the network status every two seconds
    val periodicCheck = object : Runnable {
        override fun run() {
            // The forced check runs only while the socket is down and the flag is false or still
            // unset. A true flag is left for onLost or onUnavailable to clear.
            if (!SocketProvider.isActive() && AppConfig.networkAvailable.value != true) {
                updateNetworkState(forceFalse = true)
            }

            // The runnable reposts itself on every run, so a single post starts a loop that
            // continues until it is removed from mainHandler.
            mainHandler.postDelayed(this, 2_000)
        }
    }

    /**
     * Registers this start of the app with the server (push token, position, invite link, device
     * and app version) and applies the startup settings it answers. The callback gets null once
     * they are applied, or the failure.
     */
    @JvmOverloads
    fun getStartupSettings(
        scope: CoroutineScope,
        fcmToken: String,
        position: Position?,
        callback: (Exception?) -> Unit,
        inviteUrl: String? = null
    ) {
        scope.launch(Dispatchers.IO) {
            try {
                // A missing position is sent as the coordinates "0.0", "0.0" rather than left out.
                val request = RegistrationRequest(
                    fcmToken,
                    (position?.lat ?: 0.0).toString(),
                    (position?.lon ?: 0.0).toString(),
                    inviteUrl
                )
                val settings = getApiService().startupDevice(request.toMap())
                // Later requests take their timestamps from the server clock.
                ServerClock.serverTime = settings.serverTs
                // The server time and the local elapsed time are saved as a pair. Offers later
                // compute their receive time as serverTime plus the time elapsed since this
                // moment.
                ServerClock.syncElapsedRealtime = SystemClock.elapsedRealtime()
                @Suppress("UNCHECKED_CAST")
                scope.launch(Dispatchers.Main, block = StartupSettingsCoroutine(settings, callback, null) as suspend CoroutineScope.() -> Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure in the request or in the clock update goes to the callback on the main
                // thread.
                scope.launch(Dispatchers.Main) { callback(e) }
            }
        }
    }

    suspend fun getFleetForPickupConfirm(pickup: Place, callback: (FleetsResponse?, Exception?) -> Unit) {
        val serializedPickup = Gson().toJson(pickup)
        val serializedDest = PaymentStore.selectedCardItem.value?.let { Gson().toJson(it) }
        val activeFleetType = PaymentStore.paymentOptions.value?.type

        // Unlike getFleets, the selected card is not consulted here. Without a current method the
        // request falls straight back to Cash.
        val paymentMethod = PaymentStore.currentPaymentMethod.value?.type?.value
            ?: PaymentMethod.PaymentMethodType.Cash.value

        val verifiedAccount = PaymentStore.isVerified.value ?: false
        val promotionCode = PaymentStore.promoCode.value.orEmpty()

        val requestPayload = FleetForPickupConfirmRequest(
            promotionCode,
            serializedPickup,
            serializedDest,
            activeFleetType,
            paymentMethod,
            verifiedAccount
        )

        try {
            val apiResponse = getApiService().confirmFleetPickup(requestPayload.toMap())

            // If the flow has left ChoosePickup or a newer request has already been accepted,
            // nothing is dispatched and the callback is not called at all. Callers must not wait
            // on it.
            if (FlowController.stateLiveData.value == FlowState.ChoosePickup &&
                requestPayload.timestamp >= lastRequestStamp) {

                lastRequestStamp = requestPayload.timestamp
                // Only the first item of the first group becomes the offer. An empty group list or
                // an empty item list is reported through the callback as an error.
                val fleetGroup = apiResponse.groups.firstOrNull()
                    ?: run { callback(null, Exception("No fleet group in pickup confirm response")); return }
                val offer = fleetGroup.fleetItems.firstOrNull()
                    ?: run { callback(null, Exception("No fleet item in pickup confirm response")); return }

                offer.expiresIn = apiResponse.meta.expiresIn
                // With serverTime 1_000_000, a sync at elapsed 5_000 and elapsed now 8_000,
                // receivedAt is 1_003_000. A zero sync means startup has not set the clock, so the
                // device wall clock is used instead.
                offer.receivedAt = if (ServerClock.syncElapsedRealtime == 0L) {
                    System.currentTimeMillis()
                } else {
                    ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime)
                }
                offer.groupType = PaymentType.fromGroupType(fleetGroup.groupType)

                // The offer is dispatched before the callback runs, so the store already holds it
                // when the callback fires.
                eventBus.dispatch(SetFleetAction(offer))

                // handle result in callback
                callback(apiResponse, null)
            }

        } catch (error: Exception) {
            error.printStackTrace()
            callback(null, error)
        }
    }

    suspend fun getFleets(callback: (FleetsResponse?, Exception?) -> Unit) {
        val pickupLocation = PaymentStore.cardSelection.value
        // Without a pickup the error is only reported. The callback is never invoked, so the
        // caller gets no result.
        if (pickupLocation == null) {
            ErrorReporter.getInstance().report(Exception("Attempted to retrieve fleets with a null pickup"))
            return
        }

        val serializedPickup = Gson().toJson(pickupLocation).toString()
        val serializedDest = PaymentStore.selectedCardItem.value?.let { Gson().toJson(it) }
        val activeFleetType = PaymentStore.paymentOptions.value?.type

        // fallback chain: currentPaymentMethod -> CardState.selectedCard -> Cash
        val paymentMethodVal = PaymentStore.currentPaymentMethod.value?.type?.value
            ?: CardState.selectedCard.value?.type?.value
            ?: PaymentMethod.PaymentMethodType.Cash.value

        val verifiedAccount = PaymentStore.isVerified.value ?: false
        val requestStruct = FleetsRequest(
            serializedPickup,
            serializedDest,
            activeFleetType,
            paymentMethodVal,
            verifiedAccount
        )

        try {
            val apiResponse =  getApiService().getFleets(requestStruct.toMap())
            val requestStamp = requestStruct.timestamp

            // verify the state is still FleetSelect from the last time this network request was started
            if (FlowController.stateLiveData.value == FlowState.FleetSelect && requestStamp >= lastRequestStamp) {
                // Every item in every group gets the same expiresIn and the same receivedAt as the
                // others, all taken from this one response.
                apiResponse.groups.forEach { grp ->
                    grp.fleetItems.forEach { opt ->
                        opt.expiresIn = apiResponse.meta.expiresIn
                        opt.receivedAt = if (ServerClock.syncElapsedRealtime == 0L) {
                            System.currentTimeMillis()
                        } else {
                            ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime)
                        }

                        opt.groupType = PaymentType.fromGroupType(grp.groupType)
                    }
                }

                // The stamp moves forward only after the response is accepted, so a stale response
                // leaves it unchanged.
                lastRequestStamp = requestStamp

                eventBus.dispatch(SetFleetGroupsAction(apiResponse.groups, apiResponse.meta.count, apiResponse.rid))
                networkBus.dispatch(SetFleetDistanceAction(apiResponse.surge, null))
                networkBus.dispatch(SetValueAction2(apiResponse.promotionBanner))
            }

            // handle result in callback
            callback(apiResponse, null)

        } catch (error: Exception) {
            // A failed request still advances the stamp. If requests stamped 100 and 105 are in
            // flight and 105 fails, the stamp becomes 105, and the later response to 100 is then
            // dropped.
            lastRequestStamp = maxOf(lastRequestStamp, requestStruct.timestamp)

            error.printStackTrace()
            ErrorReporter.getInstance().report(error)

            callback(null, error)
        }
    }

    /**
     * The fleet screen's load (FleetSelectViewModel.getFleets): the fleets answer carries the route
     * between pickup and destination and the delay before the next load, which RouteDecodeCallback
     * reads, so this is getFleets under the name the fleet screen calls it by.
     */
    suspend fun getRoute(callback: (RideEstimate?, Exception?) -> Unit) = getFleets(callback)

    suspend fun getHailNearby(location: Position, callback: (HailNearbyResponse?, Exception?) -> Unit) {
        // The coordinates (0, 0) are treated as an unknown location. In that case the configured
        // hail pickup is used, and (0, 0) is kept only when no pickup is configured.
        val searchCoords = if (location.lat == 0.0 && location.lon == 0.0) {
            AppConfig.hailNearbyOptions.value?.pickup ?: location
        } else {
            location
        }

        val serializedLoc = Gson().toJson(searchCoords).toString()
        val queryPayload = HailNearbyRequest(serializedLoc)

        try {
            val queryResponse = getApiService().getNearbyHails(queryPayload.toMap())

            // No flow-state check is made here. A stale response is dropped silently and its
            // callback is never invoked.
            if (queryPayload.timestamp >= lastRequestStamp) {
                lastRequestStamp = queryPayload.timestamp

                // A null vehicle list is shown as no vehicles rather than treated as an error.
                val marks = queryResponse.vehicles ?: emptyList()

                networkBus.dispatch(ShowNearbyVehicles(marks, queryResponse.options, HailNearbyCallback(callback, queryResponse)))

                // the callback is handed to the action through the HailNearbyCallback
            }

        } catch (error: Exception) {
            error.printStackTrace()
            callback(null, error)
        }
    }

    // reads the stored sandbox flag, but always reports that no sandbox is in use
    fun isSandbox(): Boolean {
        (l_2(
            App.instance.getSharedPreferences(
                "prefs", Context.MODE_PRIVATE
            )
        ).t as SharedPreferences)
            .getBoolean(CryptoUtils.encodeKey("sandbox"), false)
        return false
    }

    // manually overrides the network state value
    fun updateNetworkState(forceFalse: Boolean = false) {
        // With no active network, a forced update clears the flag without scanning the networks.
        if (getConnectivityManager().activeNetwork == null && forceFalse) {
            networkBus.setFlag(false)
            return
        }

        // loop through all networks, any one with cellular or Wi-Fi transport makes the network available
        var networkAvailable = false
        // Only cellular or Wi-Fi transport counts. Networks using other transports leave
        // networkAvailable false.
        getConnectivityManager().allNetworks.forEach { network ->
            getConnectivityManager().getNetworkCapabilities(network)?.apply {
                networkAvailable = networkAvailable || (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            }
        }

        // An unforced call can only raise the flag. If no network is found, the flag is left as it
        // was. A forced call writes the result either way, so it can also set false.
        if (networkAvailable || forceFalse) networkBus.setFlag(networkAvailable)
    }

    /**
     * Carries the response to the ShowNearbyVehicles handler, so the caller's callback runs when
     * that handler invokes it rather than when the response arrives.
     */
    private class HailNearbyCallback(
        private val callback: (HailNearbyResponse?, Exception?) -> Unit,
        private val response: HailNearbyResponse
    ) : () -> Unit {
        override fun invoke() {
            callback(response, null)
        }
    }

    // listener for detecting network connection changes
    val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            // While the foreground service is running, a newly available network does not raise
            // the flag.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // don't listen for network changes if we're in a foreground service
                if (App.instance.isServiceRunning(ForegroundService::class.java)) return

                // update the network state to true, we don't set this to false unless we hit onLost or disconnect the socket connection
                networkBus.setFlag(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // The recheck can still leave the flag true if another cellular or Wi-Fi network
                // remains.
                updateNetworkState(forceFalse = true)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                updateNetworkState(forceFalse = true)
            }
        }

    /**
     * Resolved on first access, so App.instance must be set before any network state is read.
     */
    private object ConnectivityManagerProvider : () -> ConnectivityManager {
        override fun invoke() =
            ContextCompat.getSystemService(App.instance, ConnectivityManager::class.java) as ConnectivityManager
    }

    private object ApiServiceProvider : () -> DeviceApi {
        override fun invoke() = ApiClient.instance.create(DeviceApi::class.java)
    }

    /**
     * Every network check goes through this lazy value, which resolves the manager once and then
     * reuses it.
     */
    fun getConnectivityManager() = connectivityManager.value
    private fun getApiService() = apiService.value
}
