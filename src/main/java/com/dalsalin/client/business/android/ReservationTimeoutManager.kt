/*
 * Schedules a wake-up alarm for the end of a reservation and handles it when it fires. schedule
 * writes the reservation time and timeout into the "prefs" shared preferences and sets an
 * RTC_WAKEUP alarm whose PendingIntent targets AlarmReceiver. When the alarm fires, the receiver
 * reads the time back under the same encrypted key. If the time is positive, it clears the
 * reservation prefs through FentetixProvider, posts an "Expired" notification and broadcasts the
 * timeout action. Both places must compute the key the same way; otherwise the receiver reads 0
 * and does nothing.
 */
package com.dalsalin.client.business.android

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.widget.l_2
import app.crypto.CryptoUtils
import app.payment.FentetixProvider
import app.ui.NotificationChannels
import com.dalsalin.client.App
import com.dalsalin.client.R

class ReservationTimeoutManager(context: Context) {

    val alarmManager: AlarmManager
    /**
     * Each manager builds this from the same receiver Intent and request code 0, so a later
     * schedule call replaces any alarm already set for it instead of adding a second one.
     */
    val alarmIntent: PendingIntent

    init {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, AlarmReceiver::class.java)
        alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /** Keeps the reservation's time (ms) and timeout (s), which the receiver reads, and sets the alarm for its end. */
    fun schedule(reservedTime: Long, timeoutSeconds: Int) {
        App.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
            .putLong(CryptoUtils.encryptAes("reserved_time"), reservedTime)
            .putLong("reservation_timeout", timeoutSeconds.toLong()).apply()
        // The alarm time is wall-clock epoch milliseconds, because the alarm is RTC_WAKEUP. The
        // 1000L keeps the product in Long: a reservedTime of 1_000_000 with a 90 s timeout fires
        // at 1_090_000.
        alarmManager.set(AlarmManager.RTC_WAKEUP, reservedTime + timeoutSeconds * 1000L, alarmIntent)
    }

    companion object {
        /** The action of the broadcast AlarmReceiver sends when a reservation's time has run out. */
        const val ACTION_TIMEOUT = "com.dalsalin.client.action.RESERVATION_TIMEOUT"
    }

    class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val booking3 = FentetixProvider

            val prefs = l_2(
                App.instance.getSharedPreferences(
                    "prefs",
                    Context.MODE_PRIVATE
                )
            ).t as SharedPreferences

            // The default of 0 covers a missing key, so with no stored reservation the receiver
            // skips everything below.
            val reservePrefs = prefs.getLong(
                CryptoUtils.encryptAes(
                    "reserved_time"
                ), 0
            )
            // A stored reservation time means the reservation has now expired
            if (reservePrefs > 0) {
                booking3.clearReservationPrefs()
                NotificationChannels.instance.show(
                    context ?: App.instance,
                    NotificationChannels.promoChannel,
                    App.instance.getString(R.string.app_name),
                    "Expired", null
                )
                // This string equals ACTION_TIMEOUT, so listeners registered for that constant
                // receive this broadcast after the prefs are cleared.
                val intentTimeout = Intent("com.dalsalin.client.action.RESERVATION_TIMEOUT")
                App.instance.sendBroadcast(intentTimeout)
            }
        }
    }

}
