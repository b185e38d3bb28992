/*
 * Looks up an address for a coordinate from a Pelias service and hands it to one stored listener,
 * which any later addResultListener call replaces. Features with both a house number and a street
 * are preferred, then any feature with a name. If none qualifies, or the call throws anything but
 * cancellation, the listener receives null. The label is always the feature's name, with missing
 * fields turned into empty strings.
 */
package app.geocode

import api.request.PeliasReverseGeocodingRequest
import app.api.ApiClient
import fentetix.Position
import places.geo.model.GraphHopperFeature
import kotlin.coroutines.cancellation.CancellationException

class PeliasReverseGeocoder : ReverseGeocodingProvider.ReverseGeocoder {

    private val service by lazy {
        ApiClient.instance.getPeliasService()
    }

    private var callback: (ReverseGeocodingResult?) -> Unit = {}

    override fun addResultListener(callback: (ReverseGeocodingResult?) -> Unit) {
        this.callback = callback
    }

    override suspend fun fetch(id: Int, coordinates: Position, timeStamp: Int) {
        try {
            // Latitude and longitude are sent as two separate strings rather than as one
            // coordinate string.
            val request = PeliasReverseGeocodingRequest(coordinates.lat.toString(), coordinates.lon.toString())
            val response = service.reverseLookup(request.toMap())

            response.features.forEach {
                if (!it.properties.houseNumber.isNullOrEmpty() && !it.properties.street.isNullOrEmpty()) {
                    callback(buildResult(id, coordinates, it.properties))
                    // This return exits fetch, not just the lambda, which is what stops the name
                    // pass and the trailing null callback.
                    return
                }
            }

            response.features.forEach {
                if (!it.properties.name.isNullOrEmpty()) {
                    callback(buildResult(id, coordinates, it.properties))
                    return
                }
            }

            callback(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        }
    }

    fun buildResult(
        id: Int,
        coordinates: Position,
        properties: GraphHopperFeature.GraphHopperProperties
    ): ReverseGeocodingResult {
        // Even for a first-pass match the label is properties.name rather than street and number,
        // so a matched feature with no name gets an empty label.
        return ReverseGeocodingResult(
            id,
            coordinates.lat,
            coordinates.lon,
            properties.name ?: "",
            properties.street ?: "",
            properties.houseNumber ?: "",
            ReverseGeocodingProvider.ProviderType.Pelias.name,
            true,
            null,
        )
    }
}
