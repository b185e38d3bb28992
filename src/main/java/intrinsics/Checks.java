package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the first commit uses (intrinsics.Checks). */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
