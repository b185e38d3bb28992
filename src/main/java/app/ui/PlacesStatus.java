package app.ui;

/**
 * Status string of a Google Places or Geocoding response, read with valueOf. Only OK yields
 * results; the other statuses the service documents are known and give nothing, while a string
 * outside this list makes valueOf throw.
 */
public enum PlacesStatus {
    OK,
    ZERO_RESULTS,
    OVER_QUERY_LIMIT,
    REQUEST_DENIED,
    INVALID_REQUEST,
    UNKNOWN_ERROR,
    NOT_FOUND
}
