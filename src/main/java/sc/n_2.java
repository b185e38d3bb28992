package sc;

import com.google.firebase.components.Dependency;

/**
 * Firebase's Dependency under the name the first commit uses, built as R8 left its constructor:
 * the interface, the type (0 optional, 1 required, 2 set) and the injection (0 direct, 1 provider,
 * 2 deferred). dependency is the library's.
 */
public final class n_2 {
    public final Dependency dependency;

    public n_2(Class<?> anInterface, int type, int injection) {
        if (injection == 2) {
            this.dependency = Dependency.deferred(anInterface);
        } else if (type == 2) {
            this.dependency = injection == 1 ? Dependency.setOfProvider(anInterface) : Dependency.setOf(anInterface);
        } else if (type == 1) {
            this.dependency = injection == 1 ? Dependency.requiredProvider(anInterface) : Dependency.required(anInterface);
        } else {
            this.dependency = injection == 1 ? Dependency.optionalProvider(anInterface) : Dependency.optional(anInterface);
        }
    }
}
