/*
 * Extends q_2 with tryOnNext, which answers each offered item with a boolean.
 */
package app.streams;

import an.q_2;

public interface ConditionalSubscriber<T> extends q_2<T> {

    boolean tryOnNext(T t);
}
