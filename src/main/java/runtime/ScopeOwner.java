package runtime;

/** What owns recompose scopes and schedules them (Compose's RecomposeScopeOwner): a scope asks it to invalidate itself for an instance. */
public interface ScopeOwner {
    InvalidationResult invalidateScope(RecomposeScope scope, Object instance);
}
