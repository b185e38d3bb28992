package com.dalsalin.client.business.android

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.socket.SocketProvider
import app.ui.searchRide
import com.dalsalin.client.App
import com.dalsalin.client.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Foreground service that carries a ride while the app may be in the background. The MQTT
 * connection is only made while it runs (SocketProvider checks that), a ride request is sent
 * once connected, and its notification (id 1, the app channel or the silent one) stays up until
 * StopService.
 */
class ForegroundService : Service() {
    enum class Action { SearchRide, Restate, UpdateNotification, StopService }

    enum class NotificationType { DefaultNotification, SilentNotification }

    /** The actions the ride screens start the service with, each standing for its Action. */
    enum class ServiceAction(@JvmField val action: Action) {
        SearchRide(Action.SearchRide), Restate(Action.Restate),
        UpdateNotification(Action.UpdateNotification), StopService(Action.StopService),
    }

    /** Starts the service (the companion's start); the ride actions reach it as launcher. */
    class Launcher {
        fun start(context: Context, action: ServiceAction) = ForegroundService.start(context, action.action)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getStringExtra(EXTRA_ACTION)?.let { Action.valueOf(it) } ?: Action.Restate) {
            Action.SearchRide -> {
                startForeground(NOTIFICATION_ID, buildNotification())
                // An already connected client makes the connect throw, and its callback comes twice
                // (the catch's delayed post and the finally): the order goes out once.
                connectAndSend(AtomicBoolean())
            }
            Action.Restate -> {
                startForeground(NOTIFICATION_ID, buildNotification())
                SocketProvider.globalConnectAndSubscribe { }
            }
            Action.UpdateNotification -> startForeground(NOTIFICATION_ID, buildNotification())
            Action.StopService -> {
                handler.removeCallbacksAndMessages(null)
                stopping.set(true)
                SocketProvider.globalDisconnect { stopping.set(false) }
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * An order right after a stop (as after a cancel) connects once the stop's disconnect is done:
     * before that the client still reads connected and the order would be lost with it.
     */
    private fun connectAndSend(sent: AtomicBoolean) {
        if (stopping.get()) handler.postDelayed({ connectAndSend(sent) }, 500)
        else SocketProvider.globalConnectAndSubscribe { sendWhenConnected(sent) }
    }

    /**
     * A client still reconnecting makes the connect throw too, and both callbacks find it not
     * connected: the order then waits, looked at each half second, until the client is connected.
     */
    private fun sendWhenConnected(sent: AtomicBoolean) {
        if (!SocketProvider.getMqttClient().state.isConnected) handler.postDelayed({ sendWhenConnected(sent) }, 500)
        else if (!sent.getAndSet(true)) searchRide()
    }

    private fun buildNotification() =
        NotificationCompat.Builder(
            this,
            getString(
                if (notificationType == NotificationType.SilentNotification) R.string.notifications_app_silent_name
                else R.string.notifications_app_name,
            ),
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()

    companion object {
        private const val EXTRA_ACTION = "action"
        /** Set from a stop until its disconnect is done, across the service's instances. */
        private val stopping = AtomicBoolean()
        private const val NOTIFICATION_ID = 1

        @JvmField
        val launcher = Launcher()

        /** The channel of the next notification; tracking positions switch it to silent. */
        @JvmStatic
        var notificationType = NotificationType.DefaultNotification

        @JvmStatic
        fun start(context: Context, action: Action) {
            ContextCompat.startForegroundService(context, Intent(context, ForegroundService::class.java).putExtra(EXTRA_ACTION, action.name))
        }

        @JvmStatic
        fun dispatch(action: Action) = sendAction(action)

        /** sendAction for a ServiceAction, as the intro screen stops a leftover service. */
        @JvmStatic
        fun runAction(action: ServiceAction) = sendAction(action.action)

        /** Hands an action to the running service; nothing happens while it is not running. */
        @JvmStatic
        fun sendAction(action: Action) {
            val app = App.instance
            if (app.isServiceRunning(ForegroundService::class.java)) {
                app.startService(Intent(app, ForegroundService::class.java).putExtra(EXTRA_ACTION, action.name))
            }
        }
    }
}
