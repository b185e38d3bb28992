package android.support.v4.media

import java.security.cert.Certificate

/** OkHttp's CertificateChainCleaner under the name R8 left: y is clean. */
abstract class c_2 : okhttp3.internal.tls.CertificateChainCleaner() {
    abstract fun y(chain: List<Certificate>, hostname: String): List<Certificate>

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> = y(chain, hostname)
}
