/*
 * Helpers over HiveMQ's TypeSwitch. never() casts the library's never switch to the caller's type,
 * and of() returns that switch for null instead of passing null to when().
 */
package typeswitch;

import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.Nullable;
import com.hivemq.client.util.TypeSwitch;

public final class TypeSwitches<T> {

    @NotNull
    @SuppressWarnings("unchecked")
    public static <T> TypeSwitch<T> never() {
        return (TypeSwitch<T>) TypeSwitch.never();
    }

    @NotNull
    public static <T> TypeSwitch<T> of(@Nullable final T object) {
        return object == null ? never() : TypeSwitch.when(object);
    }

}
