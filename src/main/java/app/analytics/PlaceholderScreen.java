package app.analytics;

import android.support.v4.media.c_2;

/**
 * Single shared instance. The class adds no members of its own.
 */
public final class PlaceholderScreen extends c_2 {

    public static final PlaceholderScreen INSTANCE = new PlaceholderScreen();

}
