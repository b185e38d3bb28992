package mlkit.core;

import androidx.annotation.RecentlyNonNull;

import ee.b_2;

import java.util.concurrent.Executor;

/**
 * Holds a provider of the executor to use.
 */
public class ExecutorProvider {
    /**
     * Stored as given, and no executor is created or fetched here.
     */
    public final b_2<? extends Executor> executorProvider;

    /**
     * Creates an {@link ExecutorProvider} with the given executor provider.
     *
     * @param executorProvider the provider of the executor
     */
    public ExecutorProvider(@RecentlyNonNull b_2<? extends Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

}
