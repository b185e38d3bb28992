/*
 * Defines the top-level settings message, which holds a profile and a sensor. A single default
 * instance is created once in the static block and registered with MessageBase, and newBuilder and
 * the builder constructors start from it. The static setters store a value and set that field's
 * presence bit in bitField. dynamicMethod is the hook the message runtime calls to get metadata,
 * new instances, builders or the default.
 */
package app.settings;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

import app.messages.MessageBase;
import app.messages.MessageDispatcher;
import app.messages.RawInfo;

public final class Config extends MessageBase<Config, ConfigBuilder> implements MessageDispatcher {
    /**
     * Shared and registered at class load, so getDefaultInstance never returns null once the class
     * is initialized.
     */
    private static final Config DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 means profile was set and 2 means sensor was set.
     */
    private int bitField;
    private Profile profile;
    private Sensor sensor;

    static {
        Config config2 = new Config();
        DEFAULT_INSTANCE = config2;
        // Registration has to happen in the static block so the runtime can find the default
        // before any builder is created.
        MessageBase.registerDefaultInstance(Config.class, config2);
    }

    // Answers the message runtime's request selected by the operation code.
    @Override
    @RecentlyNonNull
    public final Object dynamicMethod(int method, @RecentlyNonNull Object param1, @RecentlyNonNull Object param2) {
        // The codes are shifted down by one, so code 1 maps to case 0. Code 2 (index 1) and any
        // unknown code fall through to null.
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Config();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSensor(Config config, Sensor sensor2) {
        // A null sensor throws here, before the field or bit 2 changes, so the message is never
        // left half-updated.
        Objects.requireNonNull(sensor2);
        config.sensor = sensor2;
        config.bitField |= 2;
    }

    public static void setProfile(Config config, Profile profile2) {
        Objects.requireNonNull(profile2);
        config.profile = profile2;
        config.bitField |= 1;
    }
}
