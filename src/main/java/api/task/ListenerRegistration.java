/*
 * Abstract base describing how a listener is registered: the holder of the listener, the features
 * the client needs, an auto-resolve flag and a request code, all fixed at construction.
 */
package api.task;

import com.google.android.gms.common.api.internal.ListenerHolder;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.Feature;

public abstract class ListenerRegistration<A extends Api.AnyClient, L> {

    public final ListenerHolder<L> listenerHolder;

    public final Feature[] features;

    public final boolean autoResolve;

    public final int requestCode;

    public ListenerRegistration(@RecentlyNonNull ListenerHolder<L> listenerHolder,
                                Feature[] features, boolean autoResolve, int requestCode) {
        this.listenerHolder = listenerHolder;
        this.features = features;
        // Stored as given; unlike RemoteCall, the flag is not forced off when features is null.
        this.autoResolve = autoResolve;
        this.requestCode = requestCode;
    }
}
