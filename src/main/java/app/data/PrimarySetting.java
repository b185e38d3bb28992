package app.data;

/**
 * The primary setting a SettingsHolder keeps (taken from its builder's first slot). The first
 * commit names none of its members, so it carries nothing here.
 */
public final class PrimarySetting {
}
