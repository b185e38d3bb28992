/*
 * Lets an object hand out its stream as an s_2.
 */
package app.streams;

import an.s_2;

public interface FlowProvider<T> {
    s_2<T> getFlowable();
}
