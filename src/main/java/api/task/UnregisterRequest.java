/*
 * Listener unregistration that also keeps the RegistrationBuilder it came from, passing the
 * listener key to the base class.
 */
package api.task;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class UnregisterRequest extends ListenerUnregistration {

    public final RegistrationBuilder builder;

    public UnregisterRequest(RegistrationBuilder builder, ListenerHolder.ListenerKey listenerKey) {
        super(listenerKey);
        this.builder = builder;
    }
}
