/*
 * Lets code written against d_2, such as g_2.create, take any Firebase ComponentContainer, by
 * returning it as it is or wrapping it in a forwarding d_2.
 */
package sc;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/** Firebase's ComponentContainer under the name the first commit uses; of() wraps the library's. */
public interface d_2 extends ComponentContainer {

    static d_2 of(ComponentContainer container) {
        // A container that already is a d_2 is returned unchanged, so wrapping twice adds no
        // second layer.
        if (container instanceof d_2) {
            return (d_2) container;
        }
        // The anonymous wrapper keeps no state of its own and passes each of the five lookups
        // straight to the wrapped container.
        return new d_2() {
            @Override
            public <T> T get(Class<T> type) {
                return container.get(type);
            }

            @Override
            public <T> Provider<T> getProvider(Class<T> type) {
                return container.getProvider(type);
            }

            @Override
            public <T> Deferred<T> getDeferred(Class<T> type) {
                return container.getDeferred(type);
            }

            @Override
            public <T> Set<T> setOf(Class<T> type) {
                return container.setOf(type);
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Class<T> type) {
                return container.setOfProvider(type);
            }
        };
    }
}
