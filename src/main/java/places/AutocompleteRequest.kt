package places

import fentetix.Position

class AutocompleteRequest(
    private val provider: PlacesProvider.PlaceSearchClient,
    private val origin: Position,
    private val maxDistance: Int,
    private val query: String
) {

    suspend operator fun invoke() {
        // The request id is read on each invoke, not at construction.
        provider.request(PlacesProvider.requestId, origin, maxDistance, query)
    }
}
