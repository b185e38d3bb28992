/*
 * Fetches the coordinates of one Google place by its id and builds a new Place from the old one
 * with that position, or gives null when anything throws. The callback always goes through a
 * launch on the main dispatcher of the given scope. The network call runs in whatever context
 * calls the suspend function. The class wraps the same call as a suspend function value.
 */
package places

import api.request.GooglePlacesDetailsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import fentetix.Place
import fentetix.Position

suspend fun getPlaceDetailsCoroutine(
    place: Place,
    provider: GooglePlacesProvider,
    coroutineScope: CoroutineScope,
    callback: (Place?) -> Unit
) {

  val uiCtx = Dispatchers.Main

  try {
    val result =
        provider.service
            .value
            .getPlaceDetails(GooglePlacesDetailsRequest(place.id).toMap())
            .result.geometry.location
            .let { Position(it.lat, it.lng) }
            .let { Place(it, place) }

    // The callback is launched rather than called, so it runs on the main thread even when this
    // code does not.
    coroutineScope.launch(uiCtx) { callback(result) }
  } catch (e: Exception) {
    e.printStackTrace()
    coroutineScope.launch(uiCtx) { callback(null) }
  }
}

/**
 * getPlaceDetailsCoroutine as the block the place picker launches; the last argument is the
 * completion slot of the block's constructor, which the caller passes as null.
 */
class GooglePlaceDetailsCoroutine(
    private val place: Place,
    private val provider: GooglePlacesProvider,
    private val coroutineScope: CoroutineScope,
    private val callback: (Place?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in here is ignored, and the callback is launched in the scope given at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        getPlaceDetailsCoroutine(place, provider, coroutineScope, callback)
    }
}
