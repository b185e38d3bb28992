package net.ralmero

import javax.net.ssl.SSLSocket

/** OkHttp's DeferredSocketAdapter as the adapters here name it: its Factory makes an adapter for a socket it matches. */
class DeferredSocketAdapter private constructor() {
    interface Factory : okhttp3.internal.platform.android.DeferredSocketAdapter.Factory {
        override fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
