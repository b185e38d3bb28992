/*
 * Configures Conscrypt TLS sockets by turning on session tickets and setting the ALPN protocol
 * names, and reads back the negotiated protocol. FACTORY accepts a socket only when the Conscrypt
 * platform is supported and Conscrypt recognises the socket, then creates an adapter for it.
 */
package net.ralmero

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

/** Configures TLS on Conscrypt sockets. */
internal class ConscryptSocketAdapter : SocketAdapter {

  override fun isAvailable(): Boolean {
    return ConscryptPlatform.isSupported
  }

  override fun isSupported(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // A socket that is not a Conscrypt socket yields null instead of a call into Conscrypt.
    return if (!isSupported(socket)) null else Conscrypt.getApplicationProtocol(socket)
  }

  override fun configureTls(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ): Unit {
    // A socket Conscrypt does not recognise is left without any change.
    if (!isSupported(socket)) return

    // Enable session tickets.
    Conscrypt.setUseSessionTickets(socket, true)

    // Enable ALPN
    val names = Platform.alpnProtocolNames(protocols)
    // The protocol names are set in the order the list gives them.
    Conscrypt.setApplicationProtocols(socket, names.toTypedArray())
  }

  companion object {
    val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return ConscryptPlatform.isSupported &&
          Conscrypt.isConscrypt(sslSocket)
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
      }
    }
  }
}
