package api;

/**
 * Retrofit service of the MapBox routing host (ApiClient.mapboxRetrofit). MapBoxHolder creates it
 * lazily; no request of it is made anywhere yet, so it declares none.
 */
public interface MapBoxService {
}
