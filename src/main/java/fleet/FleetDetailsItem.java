package fleet;

import adapter.MatchTarget;
import adapter.Matcher2;
import app.fleet.FleetDetailsAdapter;
import app.fleet.FleetDetailsRow;
import app.fleet.FleetDetailsRowType;
import fentetix.BreakdownItem;

/**
 * The fleet details list's spacer and text rows (FleetDetailsAdapter.SpaceRowItem and DetailsRow)
 * under the names the details screen builds them by; each hands on to the row it stands for.
 */
public final class FleetDetailsItem {
    private FleetDetailsItem() {
    }

    /** Hands each member on to the adapter's row it wraps. */
    abstract static class RowItem implements FleetDetailsRow {
        private final FleetDetailsRow row;

        RowItem(FleetDetailsRow row) {
            this.row = row;
        }

        @Override
        public String getText() {
            return row.getText();
        }

        @Override
        public BreakdownItem getItem() {
            return row.getItem();
        }

        @Override
        public FleetDetailsRowType getType() {
            return row.getType();
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> adapter) {
            return row.getViewType(adapter);
        }
    }

    /** A spacer row: no text and no breakdown item. */
    public static final class SpaceRowItem extends RowItem {
        public SpaceRowItem() {
            super(new FleetDetailsAdapter.SpaceRowItem());
        }
    }

    /** A text-only row showing the fleet's details. */
    public static final class DetailsRowItem extends RowItem {
        public DetailsRowItem(String text) {
            super(new FleetDetailsAdapter.DetailsRow(text));
        }
    }
}
