package app.booking.state;

import androidx.lifecycle.LiveData;

import expense.business.Surge;

/**
 * What the fleet screen shows besides the fleets, as it reads it from AppConfig: enabled is
 * AppConfig.enabled (TRUE once the startup has loaded) and bannerState the surge of the last
 * fleets response (AppConfig.surge, kept only above 1.0): the sheet's surge bar shows while it is
 * set, and its tap opens the surge information.
 */
public final class DisplayOptions {
    public static final DisplayOptions INSTANCE = new DisplayOptions();

    public static final live.ImageState<Boolean> enabled = AppConfig.enabled;

    public static final LiveData<Surge> bannerState = AppConfig.surge;

    private DisplayOptions() {
    }
}
