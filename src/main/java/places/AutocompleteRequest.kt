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

    // The request id is read at construction, right after the picker raised it, so a later
    // search that raises it again before this one is sent does not give this one its id.
    private val requestId = PlacesProvider.requestId

    suspend operator fun invoke() {
        provider.request(requestId, origin, maxDistance, query)
    }

    /** Launched as a coroutine block, it sends the request. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
