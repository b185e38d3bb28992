package runtime;

import kotlin.jvm.functions.Function0;

/**
 * A composition local that can be provided (Compose's ProvidableCompositionLocal): its default
 * value comes from the factory, and rememberValue gives the state a provided value is read from.
 */
public abstract class FieldDescriptor<T> implements LocalKey<T> {
    public final Function0<? extends T> defaultFactory;

    public FieldDescriptor(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract State<T> rememberValue(T value, Composer composer, int changed);
}
