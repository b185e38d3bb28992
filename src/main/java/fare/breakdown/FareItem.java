/*
 * Common model contract for fare breakdown rows: a label, a booking summary and an ItemType, plus
 * a helper that turns the type into a view type.
 */
package fare.breakdown;

import adapter.MatchTarget;
import adapter.Matcher2;

import app.booking3.BookingSummary;

import kotlin.jvm.internal.Intrinsics;

public interface FareItem extends MatchTarget
{
    String getLabel();

    BookingSummary getBreakdown();

    ItemType getType();

    public static final class FareItemHelper
    {
        public static int getItemType(final FareItem fareItem, final Matcher2<? extends MatchTarget> adapter) {
            // The adapter is only null-checked; the result depends on the item alone, so Receipt
            // gives 1.
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            return fareItem.getType().getValue();
        }
    }
}
