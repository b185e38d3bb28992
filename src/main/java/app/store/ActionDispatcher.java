package app.store;

import kotlin.jvm.functions.Function0;

/**
 * The stores' action queue (actions.ActionDispatcher, which implements this) under the name its
 * callers here hold a store or view model dispatcher by.
 */
public interface ActionDispatcher {
    void dispatch(Function0<?> action);
}
