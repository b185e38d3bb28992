/*
 * Verifies a server certificate chain for a host through Android's X509TrustManagerExtensions and
 * reports any CertificateException as an SSLPeerUnverifiedException. Two cleaners are equal only
 * when they hold the same trust manager instance.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** Cleans certificate chains through [X509TrustManagerExtensions]. */
internal class AndroidCertificateChainCleaner(
  val trustManager: X509TrustManager,
  val x509TrustManagerExtensions: X509TrustManagerExtensions
) : android.support.v4.media.c_2() {
  /**
   * The chain is cast to X509Certificate and checked with the RSA auth type. The list that
   * checkServerTrusted returns becomes the result.
   */
  override fun y(chain: List<Certificate>, hostname: String): List<Certificate> {
    return try {
      @Suppress("UNCHECKED_CAST")
      val certificates = (chain as List<X509Certificate>).toTypedArray()
      x509TrustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (certificateException: CertificateException) {
      // The original exception is kept as the cause, so its details stay available to callers.
      throw SSLPeerUnverifiedException(certificateException.message).apply {
        initCause(certificateException)
      }
    }
  }

  /**
   * Equality uses reference identity, and hashCode below uses identityHashCode to match, so the
   * two stay consistent.
   */
  override fun equals(other: Any?) = other is AndroidCertificateChainCleaner &&
    other.trustManager === trustManager

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
