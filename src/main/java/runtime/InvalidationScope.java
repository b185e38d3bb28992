package runtime;

/** A scope of a composition that can be asked to recompose (Compose's RecomposeScope). */
public interface InvalidationScope {
    void invalidate();
}
