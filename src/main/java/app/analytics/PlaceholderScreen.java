/*
 * Holds one shared instance of a class that has no fields or behavior beyond that instance.
 */
package app.analytics;

public final class PlaceholderScreen {

    public static final PlaceholderScreen INSTANCE = new PlaceholderScreen();

}
