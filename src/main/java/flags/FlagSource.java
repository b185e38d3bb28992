package flags;

import app.measurement.ConfigDefaults;

/**
 * The source of the measurement library's server-set flags: INSTANCE.get() gives the current flags.
 * No flag service runs on the device, so the flags read as the settings' defaults.
 */
public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    private final Flags flags = new Flags();

    private FlagSource() {
    }

    public Flags get() {
        return flags;
    }

    /** The current flag values. */
    public static final class Flags {
        public long currentValue() {
            return ConfigDefaults.LONG_SETTING.defaultValue;
        }
    }
}
