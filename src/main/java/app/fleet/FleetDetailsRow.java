/*
 * Contract for a row in the fleet details list. A row exposes its text, its optional breakdown
 * item and its type. The nested helper derives the row's view type from that type.
 */
package app.fleet;

import fentetix.BreakdownItem;

import adapter.MatchTarget;
import adapter.Matcher2;

import h1.c_2;

public interface FleetDetailsRow
        extends MatchTarget {

    String getText();

    BreakdownItem getItem();

    FleetDetailsRowType getType();

    final class FleetDetailsRowHelper {
        /**
         * The view type is the type's numeric value, for example 4 for Space. The adapter is
         * passed to c_2.h and is otherwise unused.
         */
        public static int getViewType(FleetDetailsRow row, Matcher2<? extends MatchTarget> adapter) {
            c_2.h(adapter, "adapter");
            return Integer.valueOf(row.getType().getValue()).intValue();
        }
    }
}
