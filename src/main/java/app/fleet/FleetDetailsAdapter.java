/*
 * Adapter base that turns each FleetDetailsRow into the item that draws it, choosing by the row's
 * type. The nested items bind a row into their layout: a title/value line with a divider, a text
 * line, or plain spacing. SpaceRowItem and DetailsRow are simple row models. They report their
 * view type through the shared helper in FleetDetailsRow.
 */
package app.fleet;

import android.view.View;
import android.widget.TextView;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.shared.fleet_details.FleetDetailsFragment;

import app.databinding.StringBinding;
import app.databinding.TotalsBinding;

import fentetix.BreakdownItem;

import adapter.BindableItem;
import adapter.MatchTarget;
import adapter.Matcher2;

import android.text.TextUtils;

import h1.c_2;

public abstract class FleetDetailsAdapter extends Matcher2 {

    @Override
    public BindableItem createItem(MatchTarget matchTarget) {
        // Every target handed to this adapter must be a FleetDetailsRow, or the cast throws.
        FleetDetailsRow fleetDetailsRow = (FleetDetailsRow) matchTarget;
        c_2.h(fleetDetailsRow, "model");
        switch (fleetDetailsRow.getType()) {
            case Breakdown:
                return new BreakdownRowItem();
            case Header:
                // A Header row takes its item from getBinder on
                // FleetDetailsFragment.FleetDetailsAdapter, so any subclass that meets a Header
                // row must be that type.
                return ((FleetDetailsFragment.FleetDetailsAdapter) this).getBinder();
            case Details:
                return new DetailsRowItem();
            case Space:
                return new SpacePaddingRowItem();
            // ReportProblem has no case of its own and lands here, drawn as a breakdown row.
            default:
                return new BreakdownRowItem();
        }
    }

    /**
     * Draws a breakdown entry's title and value into the totals layout and hides the divider when
     * the entry has nothing to show.
     */
    public static final class BreakdownRowItem extends BindableItem {
        @Override
        public void prepare(int i, Object obj) {
            c_2.h((FleetDetailsRow) obj, "data");
        }

        @Override
        public void bind(int i, Object obj) {
            FleetDetailsRow fleetDetailsRow = (FleetDetailsRow) obj;
            int i2;
            c_2.h(fleetDetailsRow, "data");
            // The inherited binding may be null, so each view is reached only through a null check
            // and is skipped when absent.
            TotalsBinding totalsBinding = (TotalsBinding) binding;
            TextView label = totalsBinding == null ? null : totalsBinding.amountLabel;
            if (label != null) {
                BreakdownItem breakdownItem = fleetDetailsRow.getItem();
                label.setText(breakdownItem == null ? null : breakdownItem.getTitle());
            }
            TotalsBinding totalsBinding2 = (TotalsBinding) binding;
            TextView value = totalsBinding2 == null ? null : totalsBinding2.amountValue;
            if (value != null) {
                BreakdownItem breakdownItem2 = fleetDetailsRow.getItem();
                value.setText(breakdownItem2 == null ? null : breakdownItem2.getValue2());
            }
            // The divider is shown only when the row has a title or a value
            BreakdownItem breakdownItem3 = fleetDetailsRow.getItem();
            // 8 is View.GONE and 0 is View.VISIBLE. With no item, or with an empty title and an
            // empty value, the divider is removed. A title "Fee" with a null value keeps it shown.
            if (breakdownItem3 == null) {
                i2 = 8;
            } else {
                i2 = TextUtils.isEmpty(breakdownItem3.getTitle()) && TextUtils.isEmpty(breakdownItem3.getValue2()) ? 8 : 0;
            }
            TotalsBinding totalsBinding3 = (TotalsBinding) binding;
            View divider = totalsBinding3 == null ? null : totalsBinding3.divider;
            if (divider != null) {
                divider.setVisibility(i2);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.row__breakdown;
        }
    }

    /**
     * Adds vertical space only; bind writes nothing into the view.
     */
    public static final class SpacePaddingRowItem extends BindableItem {
        @Override
        public void prepare(int i, Object obj) {
            c_2.h((FleetDetailsRow) obj, "data");
        }

        @Override
        public void bind(int i, Object obj) {
            c_2.h((FleetDetailsRow) obj, "data");
        }

        @Override
        public int getLayoutId() {
            return R.layout.row__space_padding_x2;
        }
    }

    /**
     * Draws a row's free text through the StringBinding, and writes nothing when the binding is
     * null.
     */
    public static final class DetailsRowItem extends BindableItem {
        @Override
        public void prepare(int i, Object obj) {
            c_2.h((FleetDetailsRow) obj, "data");
        }

        @Override
        public void bind(int i, Object obj) {
            FleetDetailsRow fleetDetailsRow = (FleetDetailsRow) obj;
            c_2.h(fleetDetailsRow, "data");
            StringBinding stringBinding = (StringBinding) binding;
            if (stringBinding != null) {
                stringBinding.setText(fleetDetailsRow.getText());
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.row__breakdown_details;
        }
    }

    /**
     * Row model for spacing. It has no text and no breakdown item, and its type is Space, so
     * createItem gives it a SpacePaddingRowItem.
     */
    public static final class SpaceRowItem implements FleetDetailsRow {
        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> adapter) {
            return FleetDetailsRow.FleetDetailsRowHelper.getViewType(this, adapter);
        }

        @Override
        public BreakdownItem getItem() {
            return null;
        }

        @Override
        public FleetDetailsRowType getType() {
            return FleetDetailsRowType.Space;
        }
    }

    /**
     * Row model carrying one line of text with no breakdown item. Its Details type makes
     * createItem pick DetailsRowItem.
     */
    public static final class DetailsRow implements FleetDetailsRow {
        public final String text;

        public DetailsRow(String str) {
            this.text = str;
        }

        @Override
        public String getText() {
            return this.text;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> adapter) {
            return FleetDetailsRow.FleetDetailsRowHelper.getViewType(this, adapter);
        }

        @Override
        public BreakdownItem getItem() {
            return null;
        }

        @Override
        public FleetDetailsRowType getType() {
            return FleetDetailsRowType.Details;
        }
    }
}
