package app.booking.state;

import androidx.lifecycle.LiveData;

import fentetix.PromotionBanner;

/**
 * What the fleet screen shows besides the fleets, as it reads it from AppConfig: enabled is
 * AppConfig.enabled (TRUE once the startup has loaded) and bannerState the promotion banner of
 * the last fleets response.
 */
public final class DisplayOptions {
    public static final DisplayOptions INSTANCE = new DisplayOptions();

    public static final live.ImageState<Boolean> enabled = AppConfig.enabled;

    public static final LiveData<PromotionBanner> bannerState = AppConfig.promotionBanner;

    private DisplayOptions() {
    }
}
