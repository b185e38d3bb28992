/*
 * Resolves a coordinate to an address through a GraphHopper geocode service, reporting through a
 * single replaceable listener that must be set before fetch is called. The hits are searched first
 * for one with both a street and a house number, then for one with a street, and otherwise the
 * first hit is used. buildResult forms the label from the chosen hit. An empty hit list produces
 * no callback, and exceptions other than cancellation produce null.
 */
package app.geocode

import api.GeocodeApi
import api.request.GraphHopperReverseGeocodeRequest
import app.api.ApiClient
import fentetix.Position
import places.geo.model.GraphHopperHit
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class GraphHopperReverseGeocoder : ReverseGeocodingProvider.ReverseGeocoder {

    /**
     * On first use, the shared Retrofit value is cast and asked for a GeocodeApi implementation.
     */
    private val service by lazy {
        (ApiClient.graphHopperRetrofit.value as retrofit2.Retrofit).create(GeocodeApi::class.java)
    }

    private var callback: (ReverseGeocodingResult?) -> Unit = {}

    override fun addResultListener(callback: (ReverseGeocodingResult?) -> Unit) {
        this.callback = callback
    }

    override suspend fun fetch(id: Int, coordinates: Position, timeStamp: Int) {
        try {
            val position = coordinates.toCoordinateString()
            // The language is sent as its display name in the default locale, e.g. "English" under
            // an English locale, rather than as a language code.
            val language = Locale.getDefault().getDisplayLanguage(Locale.getDefault())
            val request = GraphHopperReverseGeocodeRequest(position, language, "default")
            val response = service.geocode(request.toMap())

            response.hits.forEach {
                if (!it.houseNumber.isNullOrEmpty() && !it.street.isNullOrEmpty()) {
                    callback(buildResult(coordinates, it, id))
                    // A return inside the inline forEach lambda leaves fetch itself, so the later
                    // passes never run once a hit has been sent.
                    return
                }
            }

            response.hits.forEach {
                if (!it.street.isNullOrEmpty()) {
                    callback(buildResult(coordinates, it, id))
                    return
                }
            }

            if (response.hits.isNotEmpty()) {
                callback(buildResult(coordinates, response.hits[0], id))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        }
    }

    fun buildResult(coordinates: Position, hit: GraphHopperHit, id: Int): ReverseGeocodingResult {
        val street = hit.street
        val houseNumber = hit.houseNumber
        // Falls back to the hit's name when there is no street
        val label = (if (!hit.houseNumber.isNullOrBlank() && hit.street != null) "${hit.street} ${hit.houseNumber}" else hit.street)
            ?: hit.name ?: ""
        return ReverseGeocodingResult(
            id,
            coordinates.lat,
            coordinates.lon,
            label,
            street,
            houseNumber,
            ReverseGeocodingProvider.ProviderType.GraphHopper.name,
            true,
            null,
        )
    }
}
