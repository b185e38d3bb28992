package config;

import app.booking.state.AppConfig;

/**
 * The app-wide flags (AppConfig) under the name the booking dialog reads them by: isEnabled is
 * TRUE once the startup settings are loaded.
 */
public final class FeatureFlags {
    public static final AppConfig INSTANCE = AppConfig.INSTANCE;

    private FeatureFlags() {
    }
}
