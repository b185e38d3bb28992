package runtime;

/** What asking to invalidate a recompose scope did (Compose's InvalidationResult). */
public enum InvalidationResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
