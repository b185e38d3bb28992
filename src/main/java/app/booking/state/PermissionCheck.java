/*
 * Exposes one boolean enabled state, which IntroGate reads and EnableAllThenRunAction sets.
 */
package app.booking.state;

import live.ImageState;

public interface PermissionCheck {
    ImageState<Boolean> getEnabled();
}
