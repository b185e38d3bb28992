/*
 * Turns a coordinate into an address label by querying the Google geocoding service from ApiClient
 * and reporting through one stored listener. A caller must register that listener with
 * addResultListener before calling fetch, because fetch returns nothing and delivers its outcome
 * only by invoking the callback. On an OK status the results are scanned in up to three passes of
 * falling strictness: street plus number, then street alone, then a point of interest or
 * establishment. The first match in response order wins, and if nothing matches a localized
 * no-address label is sent. Failures other than coroutine cancellation deliver null, while
 * statuses other than OK deliver nothing.
 */
package app.geocode

import api.request.GoogleReverseGeocodingRequest
import app.api.ApiClient
import app.ui.PlacesStatus
import com.dalsalin.client.App
import com.dalsalin.client.R
import fentetix.Position
import kotlin.coroutines.cancellation.CancellationException

class GoogleReverseGeocoder : ReverseGeocodingProvider.ReverseGeocoder {

    /**
     * Created on first use, so building the service waits until the first fetch rather than
     * happening at construction.
     */
    private val service by lazy {
        ApiClient.instance.getGoogleService()
    }

    /**
     * Only one listener is held, so a second addResultListener call replaces the first rather than
     * adding to it. The no-op default means results are dropped if no listener was registered.
     */
    private var callback: (ReverseGeocodingResult?) -> Unit = {}

    override fun addResultListener(callback: (ReverseGeocodingResult?) -> Unit) {
        this.callback = callback
    }

    override suspend fun fetch(id: Int, coordinates: Position, timeStamp: Int) {
        try {
            val request = GoogleReverseGeocodingRequest(coordinates.toCoordinateString())
            val response = service.geocode(request.toMap())
            // Enum valueOf throws IllegalArgumentException for a status string with no matching
            // constant, and the generic catch below turns that into a null callback.
            val status = PlacesStatus.valueOf(response.status)

            when (status) {
                PlacesStatus.OK -> {

                    // Select correct address: prefer a result with street and house number
                    for (result in response.results.filterNotNull()) {

                        // These are reset for each result so that components from an earlier
                        // result never carry over into this result's test.
                        var streetName = ""
                        var streetNumber = ""
                        var background = ""

                        // Fetch the correct address
                        for (component in result.addressComponents) {
                            // If a result lists the same type more than once, the last such
                            // component wins because each match overwrites the value.
                            if (component.type == "route") {
                                streetName = component.longName
                            }
                            if (component.type == "street_number") {
                                streetNumber = component.longName
                            }
                            if (component.type == "point_of_interest" || component.type == "establishment") {
                                background = component.longName
                            }
                        }

                        // The first pass requires both parts. For example, route "Main St" with
                        // street_number "5" yields the label "Main St 5".
                        if (streetName.isNotEmpty() && streetNumber.isNotEmpty()) {
                            val label = if (streetName.isEmpty()) {
                                background
                            } else {
                                "$streetName $streetNumber"
                            }
                            callback(
                                ReverseGeocodingResult(
                                    id,
                                    coordinates.lat,
                                    coordinates.lon,
                                    label,
                                    streetName,
                                    streetNumber,
                                    ReverseGeocodingProvider.ProviderType.Google.name,
                                    true,
                                    null,
                                )
                            )
                            // Returning right after the callback means only one result reaches the
                            // listener per fetch.
                            return
                        }
                    }

                    // Then a result with at least a street
                    for (result in response.results.filterNotNull()) {

                        var streetName = ""
                        var streetNumber = ""
                        var background = ""

                        // Fetch the correct address
                        for (component in result.addressComponents) {
                            if (component.type == "route") {
                                streetName = component.longName
                            }
                            if (component.type == "street_number") {
                                streetNumber = component.longName
                            }
                            if (component.type == "point_of_interest" || component.type == "establishment") {
                                background = component.longName
                            }
                        }

                        // Here the number may be empty, so a route "Main St" with no street_number
                        // gives the label "Main St " with a trailing space.
                        if (streetName.isNotEmpty()) {
                            val label = if (streetName.isEmpty()) {
                                background
                            } else {
                                "$streetName $streetNumber"
                            }
                            callback(
                                ReverseGeocodingResult(
                                    id,
                                    coordinates.lat,
                                    coordinates.lon,
                                    label,
                                    streetName,
                                    streetNumber,
                                    ReverseGeocodingProvider.ProviderType.Google.name,
                                    true,
                                    null,
                                )
                            )
                            return
                        }
                    }

                    // Then a result with a point of interest or establishment
                    for (result in response.results.filterNotNull()) {

                        var streetName = ""
                        var streetNumber = ""
                        var background = ""

                        // Fetch the correct address
                        for (component in result.addressComponents) {
                            if (component.type == "route") {
                                streetName = component.longName
                            }
                            if (component.type == "street_number") {
                                streetNumber = component.longName
                            }
                            if (component.type == "point_of_interest" || component.type == "establishment") {
                                background = component.longName
                            }
                        }

                        // This pass is reached only when no result had a route, so streetName is
                        // empty here and the label is always the point of interest or
                        // establishment name.
                        if (background.isNotEmpty()) {
                            val label = if (streetName.isEmpty()) {
                                background
                            } else {
                                "$streetName $streetNumber"
                            }
                            callback(
                                ReverseGeocodingResult(
                                    id,
                                    coordinates.lat,
                                    coordinates.lon,
                                    label,
                                    streetName,
                                    streetNumber,
                                    ReverseGeocodingProvider.ProviderType.Google.name,
                                    true,
                                    null,
                                )
                            )
                            return
                        }
                    }

                    // No usable address found
                    callback(
                        ReverseGeocodingResult(
                            id,
                            coordinates.lat,
                            coordinates.lon,
                            App.instance.getString(R.string.label_no_address),
                            "",
                            "",
                            ReverseGeocodingProvider.ProviderType.Google.name,
                            true,
                            null,
                        )
                    )
                }
                else -> {}
            }

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of reporting it to the
            // listener as a null result.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other failure, such as a network error or an unknown status string, is reported
            // as null so the listener still hears back once.
            callback(null)
        }
    }
}
