package app.handler

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * kotlinx.coroutines' HandlerContext (internal to the library) as HandlerFactory builds it: a
 * dispatcher onto the handler, named as given; invokeImmediately skips the dispatch when already on
 * the handler's thread. It hands on to the library's handler dispatcher.
 */
class HandlerContext(
    @JvmField val handler: Handler,
    @JvmField val name: String?,
    @JvmField val invokeImmediately: Boolean
) : CoroutineDispatcher() {
    private val dispatcher = handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun toString(): String = dispatcher.toString()
}
