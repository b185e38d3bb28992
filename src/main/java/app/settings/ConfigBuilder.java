/*
 * Builder for Config. Both constructors seed it from Config's registered default instance, and the
 * token argument is ignored.
 */
package app.settings;

import runtime.Token;

import messages.MessageBuilder;

public final class ConfigBuilder extends MessageBuilder<Config, ConfigBuilder> {
    public ConfigBuilder() {
        super(Config.getDefaultInstance());
    }

    public ConfigBuilder(Token unused) {
        super(Config.getDefaultInstance());
    }
}
