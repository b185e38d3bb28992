/*
 * Bundles a listener registration, its matching unregistration and a completion runnable into one
 * immutable value; the constructor stores the references as given, without null checks.
 */
package api.task;

import com.google.android.gms.common.api.Api;

public final class ListenerPair {
    public final ListenerRegistration<Api.AnyClient, ?> registration;
    public final ListenerUnregistration<Api.AnyClient, ?> unregistration;
    public final Runnable completion;

    public ListenerPair(ListenerRegistration<Api.AnyClient, ?> registration,
                        ListenerUnregistration<Api.AnyClient, ?> unregistration, Runnable completion) {
        this.registration = registration;
        this.unregistration = unregistration;
        this.completion = completion;
    }
}
