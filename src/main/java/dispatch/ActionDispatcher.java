package dispatch;

import kotlin.jvm.functions.Function0;

/**
 * The stores' action queue (actions.ActionDispatcher, which implements this) under the name the
 * where-to actions hold the booking store by.
 */
public interface ActionDispatcher {
    void dispatch(Function0<?> action);
}
