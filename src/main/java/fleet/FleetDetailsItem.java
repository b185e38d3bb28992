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

    /** A spacer row: no text and no breakdown item. */
    public static final class SpaceRowItem implements FleetDetailsRow {
        private final FleetDetailsAdapter.SpaceRowItem row = new FleetDetailsAdapter.SpaceRowItem();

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

    /** A text-only row showing the fleet's details. */
    public static final class DetailsRowItem implements FleetDetailsRow {
        private final FleetDetailsAdapter.DetailsRow row;

        public DetailsRowItem(String text) {
            this.row = new FleetDetailsAdapter.DetailsRow(text);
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
}
