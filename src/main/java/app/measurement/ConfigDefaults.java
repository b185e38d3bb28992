package app.measurement;

/**
 * The measurement configuration settings the code names. Their names and defaults are not in the
 * tree, so they carry placeholders of their type.
 */
public final class ConfigDefaults {
    public static final ConfigKey<Long> LONG_SETTING = new ConfigKey<>("", 0L);

    private ConfigDefaults() {
    }
}
