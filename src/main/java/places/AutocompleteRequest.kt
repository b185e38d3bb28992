package places

import fentetix.Position
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AutocompleteRequest(
    private val provider: PlacesProvider.Provider,
    private val origin: Position,
    private val maxDistance: Int,
    private val query: String
) : suspend (CoroutineScope) -> Unit {

    /** The constructor as the place picker calls it; the completion slot is always null. */
    constructor(
        provider: PlacesProvider.Provider,
        origin: Position,
        maxDistance: Int,
        query: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(provider, origin, maxDistance, query)

    suspend operator fun invoke() {
        // The request id is read on each invoke, not at construction.
        provider.request(PlacesProvider.requestId, origin, maxDistance, query)
    }

    /** Launched as a coroutine block, it sends the request. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
