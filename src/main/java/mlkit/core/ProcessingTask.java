package mlkit.core;

import androidx.annotation.RecentlyNonNull;

import error.a_2;

import mlkit.core.h_2;

/**
 * Base class for tasks which operate on an input S and produce an output of type T.
 */
public abstract class ProcessingTask<T, S extends h_2> extends TaskBase {
    /**
     * Processes the input S and returns an output of type T.
     */
    @RecentlyNonNull
    public abstract T process(@RecentlyNonNull S input) throws a_2;


}
