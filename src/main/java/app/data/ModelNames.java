package app.data;

/** The marker argument of an R8 synthetic constructor (callers pass null). */
public final class ModelNames {
    private ModelNames() {
    }
}
