package search;

/**
 * A main-screen fragment with a search text that is cleared when the map's centre cannot be
 * resolved to a place.
 */
public interface QueryTarget {
    void setQuery(String query);
}
