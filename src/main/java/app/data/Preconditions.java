package app.data;

/** Guava's Preconditions as the collections here call them: checkState throws IllegalStateException with the message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
