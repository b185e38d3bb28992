/*
 * Searches places through the Pelias service near an origin and hands results to a stored callback
 * instead of returning them. request maps each returned feature to a Place, keeps those nearer
 * than the radius, and reports them tagged with the request id, while any exception reports null.
 * setCallback must be called before request, or results go to the empty default lambda.
 */
package places

import android.location.Location
import app.api.ApiClient
import api.request.PeliasSearchRequest
import com.google.gson.internal.h_2
import fentetix.Place
import fentetix.Position

class PeliasPlacesProvider : PlacesProvider.PlaceSearchClient {

    private val apiService by lazy { ApiClient.instance.peliasService }

    internal var callback: (places: PlacesResult?) -> Unit = {}

    override suspend fun request(
        requestId: Int,
        origin: Position?,
        radius: Int,
        query: String
    ) {
        val req = PeliasSearchRequest(query, origin!!.lat.toString(), origin.lon.toString())

        try {
            val res = apiService.search(req.toMap())

            val places = mutableListOf<Place>()

            res.features.forEach { pf ->
                // Coordinates come as [lon, lat]
                val pos = Position(
                    pf.geometry.coordinates[1],
                    pf.geometry.coordinates[0]
                )

                // distanceBetween writes metres into results[0]; a place 1200 m away with radius
                // 1000 is dropped, and one exactly at the radius is dropped too.
                val results = floatArrayOf(0f)
                val dist =
                    if (origin == null) -1 else {
                        Location.distanceBetween(pos.lat, pos.lon, origin.lat, origin.lon, results)
                        results[0].toInt()
                    }

                if (dist < radius) {
                    // Source "Places" (mask 0x10); place id, details and distances left to their defaults.
                    val place = Place(
                        pos, pf.properties.name, null, PlacesProvider.ProviderType.Pelias.name, null,
                        pf.properties.street, pf.properties.houseNumber, null, null, null, 0L, 0x790
                    )
                    place.distance = h_2.E.e(origin, place)
                    places.add(place)
                }
            }
            // An empty list means no feature fell within the radius, which differs from the null
            // sent on failure.
            callback(PlacesResult(requestId, places.toList()))
        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        }
    }

    override fun setCallback(callback: (places: PlacesResult?) -> Unit) {
        this.callback = callback
    }

}
