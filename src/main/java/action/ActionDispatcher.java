package action;

import kotlin.jvm.functions.Function0;

/**
 * The stores' action queue (actions.ActionDispatcher, which implements this) under the name the
 * onboarding screen holds it by; dispatchAction is its dispatch.
 */
public interface ActionDispatcher {
    void dispatch(Function0<?> action);

    default void dispatchAction(Function0<?> action) {
        dispatch(action);
    }
}
