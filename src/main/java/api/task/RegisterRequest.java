/*
 * Concrete listener registration that also keeps the RegistrationBuilder it came from, passing the
 * holder, features, auto-resolve flag and request code unchanged to the base class.
 */
package api.task;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.Feature;

public final class RegisterRequest extends ListenerRegistration {

    public final RegistrationBuilder builder;

    public RegisterRequest(RegistrationBuilder builder, ListenerHolder listenerHolder,
                           Feature[] features, boolean autoResolve, int requestCode) {
        super(listenerHolder, features, autoResolve, requestCode);
        this.builder = builder;
    }

}
