package kotlinx.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Returned when the context has no thread context elements; restoreThreadContext checks for it by
 * identity.
 */
@JvmField
val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is returned as the element itself
private val countElements: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // With one element the accumulator is that element, so the cast gives null and a second
        // element makes the count 2. Results are therefore 0, the lone element, or a count of at
        // least 2.
        val inCount = countOrElement as? Int
        val count = inCount ?: 1
        if (count == 0) element else count + 1
    } else countOrElement
}

// Finds the first thread context element
private val findElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        if (found != null) found else element as? ThreadContextElement<*>
    }

// Updates every thread context element and records it with its returned state
@Suppress("UNCHECKED_CAST")
private val updateElements: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        val value = element.updateThreadContext(state.context)
        state.values[state.index] = value
        // Post-increment keeps each value and its element at the same index.
        state.elements[state.index++] = element as ThreadContextElement<Any?>
    }
    state
}

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return // very easy case -- nothing to do
    if (oldState is ThreadState) {
        // restore values for all elements, last one first
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // only a single element was updated
        val contextElement = context.fold(null, findElement) as ThreadContextElement<Any?>
        // oldState holds only the saved value, so the element is found again in the context.
        contextElement.restoreThreadContext(context, oldState)
    }
}

fun countAll(context: CoroutineContext): Any = context.fold(0, countElements)!!

@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A result of countAll can be passed back in to skip counting again.
    val state = oldState ?: countAll(context)
    return when (state) {
        0 -> noThreadElements // very easy case -- no thread context elements to use
        is Int -> context.fold(ThreadState(context, state), updateElements)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
