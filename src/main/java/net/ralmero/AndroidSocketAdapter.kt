/*
 * Sets ALPN and session tickets on platform TLS sockets through android.net.ssl.SSLSockets and
 * reads back the negotiated application protocol. PlatformCheck limits the adapter to Android at
 * API level 29 or higher.
 */
package net.ralmero

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform

/** Android 10+ API to configure a TLS connection. */
internal class AndroidSocketAdapter : SocketAdapter {
  override fun isSupported(sslSocket: SSLSocket) = SSLSockets.isSupportedSocket(sslSocket)

  override fun isAvailable() = PlatformCheck.isAvailable()

  /**
   * An empty protocol string means nothing was negotiated, so it is reported as null, the same as
   * a missing one.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val protocol = sslSocket.applicationProtocol
    return if (protocol == null || protocol == "") null else protocol
  }

  @Throws(IOException::class)
  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      // Enable session tickets.
      SSLSockets.setUseSessionTickets(sslSocket, true)

      // Enable ALPN.
      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()

      // The socket returns a copy of its parameters, so the edited copy has no effect until it is
      // assigned back here.
      sslSocket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // SSLSockets signals bad input with IllegalArgumentException. It is rethrown as IOException,
      // the type this method declares.
      throw IOException("Android internal error", e)
    }
  }

  object PlatformCheck {
    fun isAvailable() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
  }
}
