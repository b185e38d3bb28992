package app.geocode

import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.booking.state.AppConfig
import app.camera.AppStrings
import com.dalsalin.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import fentetix.Place
import fentetix.Position

/**
 * Queries position for reverse geocoding. Callers should store a reference to the retrieved
 * LiveData object to observe changes.
 */
object ReverseGeocodingProvider {

  //
  // Constants
  //

  private const val IGNORE_CHANGES_LESS_METERS = 5

  //
  // Internal Classes
  //

  interface ReverseGeocoder {

    fun addResultListener(callback: (ReverseGeocodingResult?) -> Unit)

    suspend fun fetch(requestId: Int, location: Position, precision: Int)

  }

  enum class ProviderType(value: String) {
    Google("Google"),
    GraphHopper("GraphHopper"),
    Pelias("Pelias"),
  }

  //
  // Implementation
  //

  /** Last reverse geocoded address. */
  @JvmField val result = MutableLiveData<ReverseGeocodingResult?>(null)

  /** The last result under the name WhereToViewModel reads. */
  val geocodeResult: MutableLiveData<ReverseGeocodingResult?>
    get() = result

  /** Is a reverse geocoding request pending. */
  @JvmField val loading = MutableLiveData<Boolean>().apply { value = false }

  /** This object (INSTANCE) under the name the Java view models read it by. */
  @JvmField val instance: ReverseGeocodingProvider = this

  /** result and loading through the getters the Java screens call on INSTANCE. */
  fun getResult(): MutableLiveData<ReverseGeocodingResult?> = result

  fun getLoading(): MutableLiveData<Boolean> = loading

  //
  // Private
  //

  private val googleProvider = lazy { GoogleReverseGeocoder() }

  private val graphHopperProvider = lazy { GraphHopperReverseGeocoder() }

  private val peliasProvider = lazy { PeliasReverseGeocoder() }

  private var nextId = 0

  /**
   * Read once when the object is first used. Falls back to Pelias when no provider is configured;
   * valueOf throws if the configured name matches no enum constant.
   */
  private var providerType =
    ProviderType.valueOf(AppConfig.config.value?.providers?.reverseGeocoding ?: ProviderType.Pelias.name)

  //
  // Public
  //

  /**
   * Sends out a request to reverse lookup a location. If the location already was resolved, the current
   * result is passed to the callback instead of requesting geocoding again.
   * @param location The location to lookup.
   * @param precision The precision at which to resolve the location.
   * @param scope The scope in which to execute the request.
   * @param callback Callback to execute.
   */
  fun makeRequest(
    location: Position?,
    precision: Int,
    scope: CoroutineScope,
    callback: ((ReverseGeocodingResult?, Boolean) -> Unit)?,
  ) {
    if (location != null) {
      val provider = when (providerType) {
        ProviderType.Google -> googleProvider.value
        ProviderType.GraphHopper -> graphHopperProvider.value
        ProviderType.Pelias -> peliasProvider.value
      }

      val mockResult = ReverseGeocodingResult(
        nextId,
        location.lat,
        location.lon,
        AppStrings.getStringChecked(R.string.label_no_address, "App.instance.getString(id)"),
        "",
        "",
        "",
        false,
        null,
      )
      // The placeholder keeps the old id, while fetch and the listener check use the incremented
      // one. Any later request or updateFromPlace bumps nextId again, so older responses stop
      // matching.
      nextId++

      // Short circuit
      val lastPos = Position(result.value?.latitude ?: 0.0, result.value?.longitude ?: 0.0)
      // Before any result exists the last position is 0,0, so only a location within 5 m of that
      // point is short-circuited.
      val distResult = FloatArray(1)
      Location.distanceBetween(lastPos.lat, lastPos.lon, location.lat, location.lon, distResult)
      // The distance is truncated, so 4.9 m becomes 4 and reuses the current result, while 5.0 m
      // sends a new request.
      if (distResult[0].toInt() < IGNORE_CHANGES_LESS_METERS) {
        scope.launch(Dispatchers.Main) {
          loading.value = false
          callback?.invoke(result.value, true)
        }
        return
      }

      provider.addResultListener { resultValue ->
        if (resultValue == null) {
          scope.launch(Dispatchers.Main) {
            loading.value = false
            callback?.invoke(mockResult, false)
          }
        }
        // A null result reaches the callback as the placeholder whatever its id. A real result is
        // published only if it belongs to the newest request.
        if (resultValue != null && resultValue.requestId == nextId) {
          scope.launch(Dispatchers.Main) {
            loading.value = false
            result.value = resultValue
            callback?.invoke(resultValue, false)
          }
        }
      }

      val requestId = nextId
      scope.launch(Dispatchers.IO) {
        provider.fetch(requestId, location, precision)
      }

      // TODO Set loading after 100ms?
    }
  }

  /**
   * Sets an explicit address from a marker. This is required to allow to position the map freely without starting
   * a reverse geocode request.
   * @param scope The scope in which to execute the request.
   * @param marker A selectable map marker with location and detail information.
   */
  fun updateFromPlace(scope: CoroutineScope, marker: Place?) {
    if (marker != null) {
      val location = marker.location
      if (location != null) {
        // Bumping the id makes any geocode response still in flight fail the requestId check, so
        // it cannot overwrite this explicit place.
        nextId++

        scope.launch(Dispatchers.Main) {
          loading.value = false
          result.value = ReverseGeocodingResult(
            nextId,
            location.lat,
            location.lon,
            marker.name,
            marker.street,
            marker.streetNo,
            marker.provider,
            true,
            marker.placeId,
          )
        }
      }
    }
  }

}
