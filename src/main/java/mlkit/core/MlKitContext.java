package mlkit.core;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import i8.s_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import sc.k_2;

/**
 * Global context for ML Kit.
 */
public class MlKitContext {

    public static final AtomicReference<MlKitContext> instanceRef = new AtomicReference<>();

    public k_2 componentRegistry;

    /**
     * Default instance of {@link MlKitContext}.
     */
    @RecentlyNonNull
    public static MlKitContext getInstance() {
        MlKitContext instance = instanceRef.get();
        // Fails when no instance has been stored in instanceRef yet.
        s_2.l(instance != null, "MlKitContext has not been initialized");
        return instance;
    }

    /**
     * Gets an instance of the provided class.
     */
    @RecentlyNonNull
    public <T> T get(@RecentlyNonNull Class<T> anInterface) {
        // A context that has been replaced or cleared in instanceRef counts as deleted, so stale
        // references fail here.
        s_2.l(
                instanceRef.get() == this, "MlKitContext has been deleted");
        // A null registry throws here rather than returning null.
        Objects.requireNonNull(componentRegistry, "null reference");
        return (T) componentRegistry.get(anInterface);
    }

    /**
     * Returns the {@link Context} held by this context.
     */
    @RecentlyNonNull
    public Context getApplicationContext() {
        return get(Context.class);
    }



}
