/*
 * Abstract base for removing a listener, identified only by its holder's key, which is fixed at
 * construction.
 */
package api.task;

import com.google.android.gms.common.api.internal.ListenerHolder;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;

public abstract class ListenerUnregistration<A extends Api.AnyClient, L> {

    public final ListenerHolder.ListenerKey<L> listener;

    public ListenerUnregistration(@RecentlyNonNull ListenerHolder.ListenerKey<L> listener) {
        this.listener = listener;
    }
}
