package net.ralmero

import java.security.Security
import okhttp3.internal.platform.BouncyCastlePlatform

/**
 * Whether BouncyCastle is the first security provider, as OkHttp decides it (the served OkHttp
 * keeps this check private to its Platform), under the name the BouncyCastle adapter reads it.
 */
val BouncyCastlePlatform.Companion.isBouncyCastlePreferred: Boolean
    get() = "BC" == Security.getProviders()[0].name
