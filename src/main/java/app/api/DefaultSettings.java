/*
 * Holds a single logging interceptor that several clients add to their chains; its level is set to
 * NONE, so nothing is logged.
 */
package app.api;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DefaultSettings {

    public static final DefaultSettings INSTANCE = null;

    public static final HttpLoggingInterceptor defaultSettings = new HttpLoggingInterceptor();

    static {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        defaultSettings.level(level);
    }
}
