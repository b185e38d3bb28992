@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
package animation.frames

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.coroutineContext

/**
 * Awaits the next frame; when the context has an [InfiniteAnimationPolicy], the frame is
 * awaited as one of its infinite operations.
 */
suspend fun <R> withInfiniteAnimationFrameNanos(
    block: (Long) -> R
): R {
    // Without a policy in the context, this is a plain frame wait.
    val policy = coroutineContext[InfiniteAnimationPolicy]
        ?: return withFrameNanos(block)
    // The frame wait runs as one of the policy's infinite operations, reading the frame clock from
    // the current context.
    return policy.onInfiniteOperation {
        coroutineContext.monotonicFrameClock.withFrameNanos(block)
    }
}
