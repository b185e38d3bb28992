/*
 * Builds a config object for a provider and key when called, chosen by kind. Kind 0 returns a
 * ConfigFunction named internal.remoteConfig over a TaggedHolder built with 8, and any other kind
 * returns a LazyConfig over a TaskCallable of kind 0.
 */
package app.measurement;

import engine.ConfigFunction;
import engine.LazyConfig;

import java.util.concurrent.Callable;

import runtime.TaggedHolder;

public final class RemoteConfigCallable implements Callable {
    public final int kind;
    public final Provider provider;
    public final String key;

    public RemoteConfigCallable(Provider provider, String key, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Provider provider = this.provider;
                String key = this.key;
                return new ConfigFunction("internal.remoteConfig", new TaggedHolder(provider, key, 8, null));
            default:
                Provider source = this.provider;
                key = this.key;
                return new LazyConfig(new TaskCallable(source, key, 0));
        }
    }
}
