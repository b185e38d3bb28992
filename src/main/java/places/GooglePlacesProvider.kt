/*
 * Runs a Google autocomplete search around a position and turns the predictions into Places sorted
 * by distance, each with a distance string for display. Only an OK status reports a result, and
 * any other known status reports nothing. An exception, including an unknown status name rejected
 * by valueOf, reports null.
 */
package places

import api.request.GooglePlacesAutocompleteRequest
import app.api.ApiClient
import app.ui.PlacesStatus
import fentetix.Place
import fentetix.Position

class GooglePlacesProvider : PlacesProvider.PlaceSearchClient {

  /**
   * It is internal so that getPlaceDetailsCoroutine can reuse this lazily created service.
   */
  internal val service = lazy { ApiClient.instance.googleService }
  private var listener: (PlacesResult?) -> Unit = { }

  override fun setCallback(callback: (PlacesResult?) -> Unit) {
    listener = callback
  }

  override suspend fun request(requestId: Int, location: Position, radius: Int, input: String) {
    val request =
        GooglePlacesAutocompleteRequest(
            location.toCoordinateString(),
            input,
            radius.toString(),
            null, false, 0x18
        )
    try {
      val result = service.value.autocompletePlaces(request.toMap())

      when (PlacesStatus.valueOf(result.status)) {
        PlacesStatus.OK -> {
          val items = mutableListOf<Place>()
          for (item in result.predictions) {
            val name = item.structuredFormatting.mainText
            val id = item.placeId
            val provider = PlacesProvider.ProviderType.Google.name
            // Rounded up to 10 m below 100 m, to 50 m below 950 m, kilometres from there on
            val meters = item.distance.toInt()
            // For example, 47 gives 50m, 120 gives 150m, 960 and 1000 give 1.0 km, and 2345 is cut
            // down to 2.3 km. A zero distance gives an empty string.
            val distanceString =
                if (meters == 0) {
                  ""
                } else if (meters < 100) {
                  "${(meters + 9) / 10 * 10}m"
                } else if (meters >= 950) {
                  if (meters > 1000) {
                    val d = meters / 100 * 100
                    "${d.toDouble() / 1000} km"
                  } else "1.0 km"
                } else {
                  val d = (meters + 49) / 50 * 50
                  "${d}m"
                }

            val details = item.structuredFormatting.secondaryText

            val p =
                Place(
                    null, name, id, provider, null, null, null, null, details, distanceString, 0L, 0x4F1
                )
            // A zero distance becomes Long.MAX_VALUE, so places without a distance sort last.
            p.distanceM = if (item.distance == 0L) Long.MAX_VALUE else item.distance

            // A prediction with no positive distance is kept only when its types include route.
            if (item.distance > 0 || "route" in item.types) items.add(p)
          }

          val list = items.toList()
          // The sort is ascending by distanceM, so the nearest place comes first.
          listener(PlacesResult(requestId, list.sortedBy { it.distanceM }))
        }
        else -> {}
      }
    } catch (e: Exception) {
      e.printStackTrace()
      listener(null)
      // ui error
    }
  }
}
