package sc;

import com.google.firebase.components.Component;

/**
 * Firebase's Component under the name the first commit uses: a(type) starts its builder (b_2: a
 * adds a dependency, c sets the factory, b builds); component is the library's.
 */
public final class c_2<T> {
    public final Component<T> component;

    private c_2(Component<T> component) {
        this.component = component;
    }

    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>(Component.builder(type));
    }

    /** Firebase's Component.Builder under the name the first commit uses. */
    public static final class b_2<T> {
        public final Component.Builder<T> builder;

        b_2(Component.Builder<T> builder) {
            this.builder = builder;
        }

        public b_2<T> a(n_2 dependency) {
            builder.add(dependency.dependency);
            return this;
        }

        @SuppressWarnings("unchecked")
        public b_2<T> c(g_2 factory) {
            builder.factory(container -> (T) factory.create(container));
            return this;
        }

        public c_2<T> b() {
            return new c_2<>(builder.build());
        }
    }
}
