/*
 * Lets an object hand out its stream as a b0_2.
 */
package app.streams;

import an.b0_2;

public interface ObservableProvider<T> {
    b0_2<T> getObservable();
}
