/*
 * Keeps the application-wide context obtained from whatever context is passed in, and fails at
 * construction if that obtained context is null.
 */
package app.measurement;

import android.content.Context;

import java.util.Objects;

public final class AppContextHolder
{
    public final Context appContext;
    
    public AppContextHolder(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext, "null reference");
        this.appContext = applicationContext;
    }
}
