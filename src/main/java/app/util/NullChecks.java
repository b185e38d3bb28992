package app.util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the first commit uses (app.util.NullChecks). */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
