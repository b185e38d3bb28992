package store;

import kotlin.jvm.functions.Function0;

/**
 * A store that takes actions, under the name the code screen uses for its PaymentActions.
 * actions.ActionDispatcher, the base of every store queue, implements it.
 */
public interface ActionStore {
    void dispatch(Function0<?> action);
}
