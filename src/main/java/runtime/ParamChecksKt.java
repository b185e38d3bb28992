/*
 * Checks that the applier, slot writer and remember tracker are not null, passing each one's
 * caller-given name to Intrinsics.checkNotNullParameter with it.
 */
package runtime;

import intrinsics.Intrinsics;

public final class ParamChecksKt {
    public static void checkParameters(Applier applier, String applierName, SlotWriter writer, String writerName, RememberTracker tracker, String trackerName) {
        Intrinsics.checkNotNullParameter(applier, applierName);
        Intrinsics.checkNotNullParameter(writer, writerName);
        Intrinsics.checkNotNullParameter(tracker, trackerName);
    }
}
