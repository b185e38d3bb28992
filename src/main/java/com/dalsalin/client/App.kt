/*
 * Sets up process-wide state when the application starts. It checks the Android Keystore master
 * key spec and creates the key if it is absent, then builds two Tink keysets stored in the
 * "prefs0" preferences file and opens an EncryptedPrefs over that file. Through it, a per-device
 * random secret is read, or created on first run, then XORed with the token resource and put in
 * SharedSecret.key before StartupTasks runs. On Android O and later it creates four notification
 * channels, and it registers lifecycle callbacks that keep mainActivityOpen and introActivityOpen
 * in step with MainActivity and IntroFragmentActivity.
 */
package com.dalsalin.client

import com.google.crypto.tink.aead.AesGcmKeyManager
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AeadWrapper
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.webkit.WebView
import base.BaseApplication
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager
import com.dalsalin.client.ui.intro.IntroFragmentActivity
import com.dalsalin.client.ui.main.MainActivity
import com.google.crypto.tink.mac.MacConfig
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.daead.DeterministicAeadWrapper
import com.google.crypto.tink.daead.AesSivKeyManager
import com.google.crypto.tink.hybrid.HybridConfig
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.KeyGenerator
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Notification
import secret.SharedSecret
import secureprefs.EncryptedPrefs
import secureprefs.KeySpecHolder
import startup.StartupTasks

class App : BaseApplication() {
    /**
     * True from a MainActivity's creation until its destruction, so it shows whether the activity
     * exists rather than whether it is visible; it is one flag, not a count of instances.
     */
    var mainActivityOpen = false
    var introActivityOpen = false

    companion object {
        @JvmStatic
        lateinit var instance: App
            /**
             * Assigned only at the start of onCreate; as a lateinit property, reading it earlier
             * throws UninitializedPropertyAccessException.
             */
            private set
    }

    override fun onCreate() {
        super.onCreate()

        // Runs only in a secondary process (one whose name differs from the package name) on
        // Android P and later, where each process using WebView needs its own data directory; the
        // suffix must be set before this process creates any WebView.
        if (packageName != getCurrentProcessName(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(getCurrentProcessName(this) ?: "")
        }

        instance = this
        val token = getString(R.string.sToken)

        // Validate the master key spec and create the key in the Android Keystore if it is missing
        val masterKeySpec: KeyGenParameterSpec = KeySpecHolder.spec
        // Each check fails onCreate with IllegalArgumentException unless the spec is exactly 256
        // bits, GCM as the only block mode, encrypt plus decrypt as the purposes, no padding, and,
        // when user authentication is required, a validity window of at least one second.
        if (masterKeySpec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got ${masterKeySpec.keySize} bits")
        }
        if (!Arrays.equals(masterKeySpec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException(
                "invalid block mode, want GCM got ${Arrays.toString(masterKeySpec.blockModes)}"
            )
        }
        if (masterKeySpec.purposes != (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)) {
            throw IllegalArgumentException(
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${masterKeySpec.purposes}"
            )
        }
        if (!Arrays.equals(masterKeySpec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException(
                "invalid padding mode, want NoPadding got ${Arrays.toString(masterKeySpec.encryptionPaddings)}"
            )
        }
        if (masterKeySpec.isUserAuthenticationRequired && masterKeySpec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
            )
        }
        val keyAlias = masterKeySpec.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // The key is generated only when the alias is absent, so a key created earlier keeps its
        // old parameters even if KeySpecHolder.spec changes; the checks above cover the spec, not
        // the stored key.
        if (!keyStore.containsAlias(keyAlias)) {
            try {
                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                keyGenerator.init(masterKeySpec)
                keyGenerator.generateKey()
            } catch (e: ProviderException) {
                // Wraps the unchecked provider failure in a checked GeneralSecurityException and
                // keeps the cause.
                throw GeneralSecurityException(e.message, e)
            }
        }

        val masterKeyAlias = masterKeySpec.keystoreAlias
        val keyScheme = EncryptedPrefs.KeyScheme.AES256_SIV
        val valueScheme = EncryptedPrefs.ValueScheme.AES256_GCM

        // Register the key managers and wrappers used by the encrypted preferences
        val configValue = TinkConfig.LATEST
        val deterministicConfig = DeterministicAeadConfig.LATEST
        // Key managers and wrappers must be registered before getPrimitive is called below:
        // AES-SIV with the deterministic wrapper serves the preference-name keyset, and AES-GCM
        // with the AEAD wrapper serves the value keyset.
        AesSivKeyManager.register(true)
        DeterministicAeadWrapper.register()
        HybridConfig.register()
        val aeadSettingsValue = AeadConfig.LATEST
        AesGcmKeyManager.register(true)
        AeadWrapper.register()
        ChaCha20Poly1305KeyManager.register(true)
        MacConfig.register()

        val applicationContext = applicationContext
        val fileName = "prefs0"

        // Keyset for encrypting the preference keys
        val keyBuilder = AndroidKeysetManager.Builder()
        keyBuilder.withKeyTemplate(keyScheme.keyTemplate)
        // The encrypted keyset is kept in the same "prefs0" file that EncryptedPrefs later reads,
        // under its own entry name, and is wrapped by the Keystore key named by the URI below.
        keyBuilder.withSharedPref(
            applicationContext,
            "__androidx_security_crypto_encrypted_prefs_key_keyset__",
            fileName
        )
        val keyUri = "android-keystore://$masterKeyAlias"
        if (!keyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        keyBuilder.withMasterKeyUri(keyUri)
        val keyKeysetStore = keyBuilder.build()
        // getKeysetHandle reads the stored keyset, or generates and saves a new one from the
        // template when none exists, so the first run writes to prefs0 here.
        val keyKeysetHandle = synchronized(keyKeysetStore) {
            keyKeysetStore.getKeysetHandle()
        }

        // Keyset for encrypting the preference values
        val valueBuilder = AndroidKeysetManager.Builder()
        valueBuilder.withKeyTemplate(valueScheme.keyTemplate)
        // A separate entry name keeps the value keyset apart from the key keyset in the same file.
        valueBuilder.withSharedPref(
            applicationContext,
            "__androidx_security_crypto_encrypted_prefs_value_keyset__",
            fileName
        )
        val valueUri = "android-keystore://$masterKeyAlias"
        if (!valueUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        valueBuilder.withMasterKeyUri(valueUri)
        val valueKeysetStore = valueBuilder.build()
        val valueKeysetHandle = synchronized(valueKeysetStore) {
            valueKeysetStore.getKeysetHandle()
        }

        // Deterministic encryption gives the same ciphertext for the same input, which suits
        // preference names that must be found again; values get the randomized AEAD.
        val daead = keyKeysetHandle.getPrimitive(DeterministicAead::class.java)
        val aead = valueKeysetHandle.getPrimitive(Aead::class.java)

        val prefs = EncryptedPrefs(
            fileName,
            masterKeyAlias,
            applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE),
            aead,
            daead
        )

        // Generate new secret for this device
        var baseUrl = prefs.getString("https", null)
        // Runs only when no secret is stored yet, so the secret stays the same across launches
        // until the prefs file is cleared.
        if (baseUrl == null) {
            baseUrl = ""

            for (i in 0 until 32) {
                // nextInt(127) yields codes 0 to 126, all single-byte in UTF-8, so the stored
                // secret always encodes to exactly 32 bytes.
                baseUrl += SecureRandom().nextInt(127).toChar()
            }

            prefs.edit().putString("https", baseUrl).apply()
        }

        // Combine the device secret with the token
        val keyBytes = token.toByteArray(Charsets.UTF_8)
        val keyByteArray: ByteArray = baseUrl.toByteArray(Charsets.UTF_8)
        // The result has the device secret's length, 32 bytes, and byte i is token byte i XOR
        // secret byte i, for example 0x41 xor 0x07 = 0x46; the token must encode to at least 32
        // bytes or the indexing throws ArrayIndexOutOfBoundsException, and only its first 32 bytes
        // count.
        ByteArray(keyByteArray.size) {
            (keyBytes[it].toInt() xor keyByteArray[it].toInt()).toByte()
        }.apply {
            SharedSecret.key = this
        }

        // SharedSecret.key is already set at this point. Any Exception from the startup tasks is
        // reported to Crashlytics and swallowed, so the channels and callbacks below are still set
        // up.
        try {
            StartupTasks.initialize(this)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // Built only to borrow the default audio attributes of a blank Notification for the sound
        // channel.
        val soundSettings = Notification()

        // High-importance channel with the app's own notification sound
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notifications_app_name)
            val description = getString(R.string.notifications_app_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The string resource serves as both channel ID and label. Recreating an existing
            // channel does not change its importance or sound, so edits here reach only fresh
            // installs or channels deleted first.
            val channel = NotificationChannel(name, name, importance)
            channel.description = description
            // Points at the raw resource named bing in this package.
            channel.setSound(
                Uri.parse("android.resource://$packageName/raw/bing"),
                soundSettings.audioAttributes
            )
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notifications_app_silent_name)
            val description = getString(R.string.notifications_app_silent_descriptions)
            // Low importance: notifications in this channel make no sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(name, name, importance)
            channel.description = description
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notifications_mk_name)
            val description = getString(R.string.notifications_mk_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(name, name, importance)
            channel.description = description
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notifications_info_name)
            val description = getString(R.string.notifications_info_description)
            // Default importance: notifications make sound but do not pop onto the screen the way
            // high-importance ones can.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(name, name, importance)
            channel.description = description
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Only creation and destruction matter; the other callbacks are empty. The checks go by
        // activity type, so any other activity leaves both flags alone.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is MainActivity) {
                    mainActivityOpen = true
                } else if (activity is IntroFragmentActivity) {
                    introActivityOpen = true
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) {
                    mainActivityOpen = false
                } else if (activity is IntroFragmentActivity) {
                    introActivityOpen = false
                }
            }
        })
    }

    /**
     * Finds this process among the running app processes by pid and returns null when none
     * matches; onCreate calls it twice, querying ActivityManager each time.
     */
    fun getCurrentProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val p = manager.runningAppProcesses
                .filter { it.pid == Process.myPid() }

        return p.getOrNull(0)?.processName
    }

    /**
     * Compares fully qualified class names against every running service; Integer.MAX_VALUE puts
     * no limit on the list. Since Android O, getRunningServices lists only the caller's own
     * services.
     */
    fun <T> isServiceRunning(serviceClass: Class<T>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Only delegates to the superclass; the platform does not call onTerminate on production
     * devices.
     */
    override fun onTerminate() {
        super.onTerminate()
    }
}
