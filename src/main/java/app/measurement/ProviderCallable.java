/*
 * Callable that wraps the provider's contents in a new ProviderResult on each call, reading them
 * at call time.
 */
package app.measurement;

import engine.ProviderResult;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final Provider provider;

    public ProviderCallable(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() {
        Provider provider = this.provider;
        return new ProviderResult(provider.contents);
    }
}
