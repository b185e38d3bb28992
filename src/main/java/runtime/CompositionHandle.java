package runtime;

/** The composition a recompose scope belongs to, as the scope asks it (Compose's Composition): whether it is still active. */
public interface CompositionHandle {
    boolean isActive();
}
