package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the first commit uses (checks.Checks). */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
