/*
 * Runs a Foursquare place search through a Retrofit service and turns each returned venue into a
 * Place, with a distance from the searcher's position. The result, or null when the call throws,
 * goes to the listener set by setCallback or assigned straight to the public field.
 */
package places

import api.PlacesApi
import api.request.FoursquareSuggestionRequest
import app.api.ApiClient
import com.google.gson.internal.h_2
import fentetix.Place
import fentetix.Position
import places.geo.model.FoursquareVenue

class FoursquarePlacesProvider : PlacesProvider.PlaceSearchClient {

  private val service = lazy { (ApiClient.foursquareRetrofit.value as retrofit2.Retrofit).create(PlacesApi::class.java) }
  var listener: (PlacesResult?) -> Unit = { }

  override suspend fun request(requestId: Int, location: Position, radius: Int, input: String) {
    // The radius is sent as text, and the location is sent as its coordinate string.
    val request = FoursquareSuggestionRequest(location.toCoordinateString(), radius.toString(), input, 0, 8)
    try {
      val result = service.value.searchPlaces(request.toMap())
      listener(toPlacesResult(requestId, result.venues, location))
    } catch (e: Exception) {
      e.printStackTrace()
      // Null marks a failed search, so every listener must accept null.
      listener(null)
      // ui error
    }
  }

  fun toPlacesResult(
      requestId: Int,
      venues: List<FoursquareVenue>,
      currentLocation: Position
  ): PlacesResult {

    val places = mutableListOf<Place>()
    for (venue in venues) {
      // The venue's main geocode becomes the place position.
      val location = Position(venue.geocodes.main.latitude, venue.geocodes.main.longitude)

      val p =
          Place(
              location, venue.name, venue.fsqId, PlacesProvider.ProviderType.Foursquare.name,
              null, null, null, null, null, null, 0L, 0x7F0
          )
      p.distance = h_2.E.e(currentLocation, p)
      places.add(p)
    }

    // The list keeps the venue order, and an empty venue list still reports a result with no
    // places.
    return PlacesResult(requestId, places.toList())
  }
  override fun setCallback(callback: (PlacesResult?) -> Unit) {
    listener = callback
  }
}
