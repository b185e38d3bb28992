package app.measurement;

/** A measurement configuration setting: its name and the value used when nothing else sets it. */
public final class ConfigKey<T> {
    public final String name;
    public final T defaultValue;

    public ConfigKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
