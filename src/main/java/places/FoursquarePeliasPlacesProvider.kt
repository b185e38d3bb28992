/*
 * Sends every search to two providers, the Pelias client first and then the Foursquare client once
 * that call returns, and both report through one shared callback, so a listener can get two
 * results for one requestId.
 */
package places

import fentetix.Position

class FoursquarePeliasPlacesProvider : PlacesProvider.PlaceSearchClient {

  private val foursquareProvider = lazy { FoursquarePlacesProvider() }
  private val peliasProvider = lazy { PeliasPlacesProvider() }
  private var listener: (PlacesResult?) -> Unit = { }

  override fun setCallback(callback: (PlacesResult?) -> Unit) {
    this.listener = callback
    // Reading value creates each client on first use, and both then hold this listener.
    foursquareProvider.value.listener = listener
    peliasProvider.value.callback = listener
  }

  override suspend fun request(requestId: Int, location: Position, radius: Int, input: String) {
    peliasProvider.value.request(requestId, location, radius, input)
    foursquareProvider.value.request(requestId, location, radius, input)
  }
}
