package app.ui;

/**
 * The choose-on-map screens' event that the map came to rest, as a BooleanLiveData: only true
 * values reach the observer.
 */
public final class SelectionEvents extends BooleanLiveData {
}
