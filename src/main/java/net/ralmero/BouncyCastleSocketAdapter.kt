/*
 * Applies ALPN to Bouncy Castle JSSE sockets and reads back the protocol they negotiated. FACTORY
 * matches a socket only when Bouncy Castle is the preferred provider and the socket is a
 * BCSSLSocket, then creates an adapter for it. Unlike the Android and Conscrypt adapters in this
 * package, this one does not enable session tickets.
 */
package net.ralmero

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun isAvailable(): Boolean {
    return BouncyCastlePlatform.isBouncyCastlePreferred
  }

  override fun isSupported(socket: SSLSocket): Boolean {
    return socket is BCSSLSocket
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    socket as BCSSLSocket

    // An empty application protocol string is treated the same as null, meaning nothing was
    // negotiated.
    return socket.applicationProtocol.let {
      if (it == null || it == "") null else it
    }
  }

  override fun configureTls(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets of any other provider are returned from unchanged instead of failing.
    if (!isSupported(socket)) return
    socket as BCSSLSocket

    // The parameters object is read, edited and written back as a whole.
    val parameters = socket.parameters
    val names = Platform.alpnProtocolNames(protocols)
    parameters.applicationProtocols = names.toTypedArray()
    socket.parameters = parameters
  }

  companion object {
    val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return BouncyCastlePlatform.isBouncyCastlePreferred && sslSocket is BCSSLSocket
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return BouncyCastleSocketAdapter()
      }
    }
  }
}
