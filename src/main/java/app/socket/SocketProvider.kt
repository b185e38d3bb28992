/*
 * Holds one process-wide MQTT 3 client that reaches the broker over a TLS WebSocket, and starts
 * and stops its connection from background coroutines. The client is built lazily, and it is built
 * the first time this object is touched, because the subscriber fields at the end call withClient
 * during initialization. globalConnectAndSubscribe is gated by three flags in a fixed order: a
 * token refresh in progress, the foreground service, and an atomic connecting flag. On a
 * NOT_AUTHORIZED connection refusal it may start an access-token refresh. After every attempt it
 * runs the subscribe step and reports the client state on the main thread.
 */
package app.socket

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.appcompat.widget.l_2
import androidx.lifecycle.y_2
import androidx.lifecycle.MutableLiveData
import app.booking.AckSubscriber
import app.booking.BookingOfferSubscriber
import app.booking.BookingStatusSubscriber
import app.booking.DeliverySubscriber
import app.booking.ErrorsSubscriber
import app.booking.NewChatSubscriber
import app.booking.TrackSubscriber
import app.booking.state.AuthState
import app.booking.state.SelectionActions
import app.payment.AuthProvider
import time.ServerClock
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttClientState
import com.hivemq.client.mqtt.MqttWebSocketConfig
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException
import com.hivemq.client.mqtt.mqtt3.message.auth.Mqtt3SimpleAuth
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode
import com.dalsalin.client.App
import com.dalsalin.client.business.android.ForegroundService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SocketProvider {

    @JvmField val lock = SelectionActions()

    /**
     * Both entries are lowercased with Locale.ROOT, so the values do not depend on the device's
     * default locale.
     */
    @JvmField val notAuthorizedCodes = arrayOf(
        "NOT_AUTHORIZED".lowercase(Locale.ROOT),
        "NOTAUTHORIZED".lowercase(Locale.ROOT)
    )

    /**
     * If the client is not CONNECTED, the callback runs at once on the caller's thread with the
     * current state. Otherwise the blocking disconnect runs on IO, and the callback runs on Main
     * with whatever state the client reached. Errors are only logged, so the callback still fires.
     */
    fun globalDisconnect(callback: (MqttClientState) -> Unit) {
        logStatus("globalDisconnectAndUnsubscribe")
        if (getMqttClient().state != MqttClientState.CONNECTED) {
            callback.invoke(getMqttClient().state)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                getMqttClient().toBlocking().disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { Log.e("SocketProvider", it) }
            } finally {
                logStatus("globalDisconnectAndUnsubscribe finally")
                withContext(Dispatchers.Main) {
                    callback.invoke(getMqttClient().state)
                }
            }
        }
    }

    /**
     * Built once. The same buildClientId value serves as both identifier and username, and the
     * password is the access token read at build time. The query string carries the value returned
     * by l_2(...).s("device_id"). When that is empty, a random UUID is passed to x under the same
     * key and used instead.
     */
    private val mqttClientLazy: Lazy<Mqtt3Client> = lazy {
        MqttClient.builder()
            .identifier(SocketConfig.buildClientId())
            .serverHost(SocketConfig.wssUrl)
            .serverPort(443)
            .useMqttVersion3()
            .sslWithDefaultConfig()
            .simpleAuth(
                Mqtt3SimpleAuth.builder()
                    .username(SocketConfig.buildClientId())
                    .password(AuthProvider.INSTANCE.getAccessToken().toByteArray(Charsets.UTF_8))
                    .build()
            )
            .webSocketConfig(
                MqttWebSocketConfig.builder()
                    .serverPath("/mq/passenger")
                    .queryString(
                        String.format("sm-device-id=%s",
                            l_2(App.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE)).s("device_id").ifEmpty {
                                val newId = UUID.randomUUID()
                                l_2(App.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE))
                                    .x("device_id", newId.toString())
                                newId.toString()
                            }
                        )
                    )
                    .build()
            )
            .addDisconnectedListener(DisconnectedListener.instance)
            .addConnectedListener(ConnectedListener.instance)
            .build()
    }

    /**
     * Hands the shared lazy client to block, so every provider built through it wraps the same
     * Mqtt3Client instance.
     */
    fun <T : BaseMqttProvider> withClient(block: (Mqtt3Client) -> T): T {
        return block(getMqttClient())
    }

    fun getMqttClient(): Mqtt3Client {
        return mqttClientLazy.value
    }

    /**
     * CONNECTING and CONNECTING_RECONNECT also count, so isConnected reports true for a client
     * that is still connecting.
     */
    fun isActive(): Boolean {
        return getMqttClient().state.let {
            it == MqttClientState.CONNECTED || it == MqttClientState.CONNECTING || it == MqttClientState.CONNECTING_RECONNECT
        }
    }

    fun isConnected(): Boolean = isActive()

    /**
     * Reading the state forces the lazy client. If building it throws, the exception is printed
     * here instead of escaping from a log call.
     */
    fun logStatus(msg: String) {
        try {
            Log.i("SocketProvider", "MqttClientStatus=${getMqttClient().state} $msg")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first two early returns also skip the callback, so callers get no state report when a
     * refresh is running or the foreground service is down.
     */
    fun globalConnectAndSubscribe(callback: (MqttClientState) -> Unit) {
        Log.d("SocketProvider", "globalConnectAndSubscribe starting")
        logStatus("globalConnectAndSubscribe")
        if (tokenRefreshing.get()) {
            return
        }
        if (!App.instance.isServiceRunning(ForegroundService::class.java)) {
            return
        }
        // Only the first caller gets past this; the flag is cleared when the connect attempt
        // finishes, so while it is set every other call returns without invoking its callback.
        if (connecting.getAndSet(true)) {
            return
        }
        // Built on the caller's thread with the current access token. It overrides the auth the
        // client was built with, so each attempt uses the latest token.
        val mqttSimpleAuth = Mqtt3SimpleAuth.builder()
            .username(SocketConfig.buildClientId())
            .password(AuthProvider.INSTANCE.getAccessToken().toByteArray(Charsets.UTF_8))
            .build()

        GlobalScope.launch(Dispatchers.IO) {
            try {
                // cleanSession(false) asks the broker to keep session state across reconnects. The
                // will message goes to a per-device ".../lwt" topic with an empty payload at QoS
                // 2.
                getMqttClient().toBlocking().connectWith()
                    .simpleAuth(mqttSimpleAuth)
                    .cleanSession(false)
                    .willPublish()
                    .topic("v1/booking/${l_2(App.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE)).s("device_id").ifEmpty {
                        val newId = UUID.randomUUID()
                        l_2(App.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE))
                            .x("device_id", newId.toString())
                        newId.toString()
                }}/lwt")
                    .qos(MqttQos.EXACTLY_ONCE)
                    .payload(ByteArray(0))
                    .applyWillPublish()
                    .send()

                // Reached only after a successful connect. It drops every pending post on
                // mainHandler, including any delayed callback left by an earlier failed attempt.
                mainHandler.removeCallbacksAndMessages(null)
                // Example: serverTime 500_000, syncElapsedRealtime 10_000 and elapsedRealtime now
                // 15_000 give 500_000 + 5_000 = 505_000.
                GlobalScope.launch(Dispatchers.Main) {
                    // Falls back to the device clock until the server time has been synced
                    serverTime.setValue(if (ServerClock.syncElapsedRealtime == 0L)
                        System.currentTimeMillis() else ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                connecting.set(false)
                e.message?.let {
                    Log.e("SocketProvider", it)
                    Log.e("SocketProvider", e.javaClass.simpleName)
                }
                val mqtt3ConnAckException = e as? Mqtt3ConnAckException
                mqtt3ConnAckException?.let {
                    Log.d("SocketProvider", "errorCode=${it.mqttMessage.returnCode} " +
                                "unauthorizedCode=${Mqtt3ConnAckReturnCode.NOT_AUTHORIZED}")
                }
                // A refresh starts only for a NOT_AUTHORIZED return code with a non-empty refresh
                // token; any other failure goes straight to the delayed callback.
                if (mqtt3ConnAckException?.mqttMessage?.returnCode == Mqtt3ConnAckReturnCode.NOT_AUTHORIZED) {
                    val refreshToken = AuthState.accessToken.value?.refreshToken ?: ""
                    // Logs only whether a refresh token exists, never its value.
                    Log.d("SocketProvider", "refreshToken=${if (refreshToken.isNotEmpty()) "<redacted>" else ""}")
                    if (refreshToken.isNotEmpty()) {
                        // While this is set, globalConnectAndSubscribe returns at its first check,
                        // until the refresh callback clears it.
                        tokenRefreshing.set(true)
                        AuthProvider.INSTANCE.refreshAccessTokenAsync(GlobalScope, true) { e ->
                            tokenRefreshing.set(false)
                            if (e != null) {
                                Log.e("SocketProvider", e.message ?: "unknown access token error")
                            }
                            if (e == null) {
                                Log.d("SocketProvider", "Access token retrieved")
                                // After a successful refresh the client is disconnected, and the
                                // callback then clears mainHandler's pending posts.
                                globalDisconnect {
                                    SocketProvider.mainHandler.removeCallbacksAndMessages(null)
                                }
                            }
                        }
                    }
                }
                // Posted to mainHandler, so a later successful connect or refresh-and-disconnect
                // removes it before it runs.
                mainHandler.postDelayed({ callback.invoke(getMqttClient().state) }, 2000)
            } finally {
                // Cleared whether the connect succeeded or threw, so the next call can try again.
                connecting.set(false)
                logStatus("globalConnectAndSubscribe finally")
                // runBlocking holds this IO coroutine until the subscribe step returns. That step
                // therefore always finishes before the Main callback below.
                runBlocking(Dispatchers.IO) {
                    SubscribeAllCoroutine(null).invokeSuspend(Unit)
                }
                withContext(Dispatchers.Main) {
                    callback.invoke(getMqttClient().state)
                }
            }
        }
    }

    /**
     * Set only while a NOT_AUTHORIZED-triggered refresh is running; it is read as the first gate
     * in globalConnectAndSubscribe.
     */
    @JvmField var tokenRefreshing = AtomicBoolean(false)
    /**
     * Guards against overlapping connect attempts; getAndSet lets only one caller through at a
     * time.
     */
    @JvmField val connecting = AtomicBoolean(false)
    /**
     * Main-looper handler that carries delayed state callbacks. Its queue is cleared as a whole,
     * with a null token, rather than per callback.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Updated on the main thread after each successful connect, with the server-clock estimate or
     * the device clock.
     */
    @JvmField val serverTime = MutableLiveData<Long>()

    /**
     * These initializers run in declaration order after the fields above, and each one calls
     * withClient. The first access to SocketProvider therefore builds the MQTT client and reads
     * the access token and device id.
     */
    @JvmField val blockingClient = withClient {
        ErrorsSubscriber(it)
    }
    @JvmField val rxSingleClient = withClient {
        BookingOfferSubscriber(it)
    }
    @JvmField val asyncClient = withClient {
        BookingStatusSubscriber(it)
    }
    @JvmField val completableClient = withClient {
        TrackSubscriber(it)
    }
    @JvmField val flowableClient = withClient {
        NewChatSubscriber(it)
    }
    @JvmField val reactiveClient = withClient {
        AckSubscriber(it)
    }
    @JvmField val rxClient = withClient {
        DeliverySubscriber(it)
    }
}
