/*
 * Receives each logged event's origin, name, parameter bundle and timestamp.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle bundle, long mmTime);
}
