/*
 * Creates Handlers on a given Looper, optionally asynchronous. At object load, init builds a
 * main-looper async handler into a HandlerContext. createHandler picks one of three routes by API
 * level and by what reflection finds: the plain constructor for sync handlers, Handler.createAsync
 * on API 28 and later, and otherwise the three-argument constructor with async set to true.
 */
package app.handler

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.P
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.util.Objects

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread handler context once; a failure here is ignored.
        try {
            HandlerContext(
                createHandler(
                    Looper.getMainLooper(), true
                ), null, false
            )
        } catch (_ignored: Throwable) {
        }
    }

    const val defaultValue = 0

    @JvmStatic
    fun createHandler(looper: Looper?, async: Boolean): Handler {
        try {
            // A null looper fails here with NullPointerException.
            if (!async) return Handler(looper!!)
            if (SDK_INT >= P) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return Objects.requireNonNull(method.invoke(null, looper), "null cannot be cast to non-null type android.os.Handler") as Handler
            }
            val constructor: Constructor<Handler>
            try {
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (_ignored: NoSuchMethodException) {
                // If that constructor is absent, the handler returned is an ordinary synchronous
                // one.
                return Handler(looper!!)
            }
            return constructor.newInstance(looper, null, true)
        } catch (ex: Throwable) {
            throw ex
        }
    }
}
