/*
 * Callback taking two non-null arguments, such as a client and a task completion.
 */
package api.task;

import androidx.annotation.RecentlyNonNull;

public interface ResultAcceptor<T, U> {
    void accept(@RecentlyNonNull T t, @RecentlyNonNull U u);
}
