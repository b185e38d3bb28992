/*
 * Lets an object hand out an l_2 of its element type T.
 */
package app.streams;

import an.l_2;

public interface QueueProvider<T> {
    l_2<T> getQueue();
}
