package net.ralmero

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * OkHttp's SocketAdapter (one TLS provider's socket configuration) as the adapters here implement
 * it, under the member names of the OkHttp they were written for: isAvailable is the served
 * library's isSupported(), isSupported(socket) its matchesSocket, configureTls its
 * configureTlsExtensions.
 */
interface SocketAdapter : okhttp3.internal.platform.android.SocketAdapter {
    fun isAvailable(): Boolean

    fun isSupported(sslSocket: SSLSocket): Boolean

    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    override fun isSupported(): Boolean = isAvailable()

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = isSupported(sslSocket)

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureTls(sslSocket, hostname, protocols)
}
