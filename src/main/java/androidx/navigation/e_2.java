package androidx.navigation;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * NavArgsLazy under the name the first commit uses: the Args are read from the bundle that
 * argumentProducer supplies, on first getValue. NavArgsLazy is final, so this hands on to one.
 */
public final class e_2<Args extends NavArgs> implements Lazy<Args> {

    private final NavArgsLazy<Args> lazy;

    public e_2(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.lazy = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
