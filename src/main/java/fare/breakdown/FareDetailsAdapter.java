/*
 * Turns fare breakdown rows into on-screen list rows. Each model reports an ItemType, createItem
 * picks a delegate for that type, and the delegate supplies a layout and fills it from the model
 * in bind. The nested item classes are the models: each fixes its own type and returns null for
 * whatever it does not carry. getViewType on each model goes through FareItem.FareItemHelper, so a
 * row's view type is the integer behind its ItemType.
 */
package fare.breakdown;

import adapter.BindableItem;
import adapter.MatchTarget;
import adapter.Matcher2;

import android.view.View;

import app.booking3.BookingSummary;
import app.databinding.StringBinding;
import app.databinding.TextRowBinding;

import com.dalsalin.client.R;

import kotlin.jvm.internal.Intrinsics;

public final class FareDetailsAdapter extends Matcher2 {
    /**
     * Expects a FareItem, and any other MatchTarget fails the cast. Receipt maps to the payment
     * row, ReceiptHeader to the header, Description to the label row and Title to the title row.
     * Total and ReportProblem fall into default and also get a title row. A new delegate is
     * created on every call.
     */
    @Override
    public BindableItem createItem(final MatchTarget matchTarget) {
        BindableItem bindableItem;
        final FareItem fareItem = (FareItem)matchTarget;
        Intrinsics.checkNotNullParameter((Object)fareItem, "model");
        switch (fareItem.getType()) {
            default: {
                bindableItem = (BindableItem)new TitleDelegate();
                break;
            }
            case ReceiptHeader: {
                bindableItem = (BindableItem)new HeaderDelegate();
                break;
            }
            case Receipt: {
                bindableItem = (BindableItem)new PaymentDelegate();
                break;
            }
            case Title: {
                bindableItem = (BindableItem)new TitleDelegate();
                break;
            }
            case Description: {
                bindableItem = (BindableItem)new DescriptionDelegate();
                break;
            }
        }
        return bindableItem;
    }

    /**
     * Row model that holds only a text label. getBreakdown returns null, so it suits a delegate
     * that reads the label, such as DescriptionDelegate.
     */
    public static final class DescriptionItem implements FareItem
    {
        public final String label;

        public DescriptionItem(final String label) {
            this.label = label;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        @Override
        public BookingSummary getBreakdown() {
            return null;
        }

        /**
         * For this class the value is Description's, 4.
         */
        @Override
        public int getViewType(final Matcher2<? extends MatchTarget> matcher2) {
            return FareItem.FareItemHelper.getItemType(this, (Matcher2)matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.Description;
        }
    }

    /**
     * Model for the receipt header row, with no label and no breakdown, since HeaderDelegate binds
     * nothing from it.
     */
    public static final class ReceiptHeaderItem implements FareItem
    {
        @Override
        public String getLabel() {
            return null;
        }

        @Override
        public BookingSummary getBreakdown() {
            return null;
        }

        @Override
        public int getViewType(final Matcher2<? extends MatchTarget> matcher2) {
            return FareItem.FareItemHelper.getItemType(this, (Matcher2)matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.ReceiptHeader;
        }
    }

    /**
     * Model for the title row, with no label or breakdown, because TitleDelegate shows a fixed
     * layout.
     */
    public static final class TitleItem implements FareItem
    {
        @Override
        public String getLabel() {
            return null;
        }

        @Override
        public BookingSummary getBreakdown() {
            return null;
        }

        @Override
        public int getViewType(final Matcher2<? extends MatchTarget> matcher2) {
            return FareItem.FareItemHelper.getItemType(this, (Matcher2)matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.Title;
        }
    }

    public static final class DescriptionDelegate extends BindableItem
    {
        /**
         * prepare does nothing beyond rejecting null data; all filling happens in bind.
         */
        @Override
        public void prepare(final int n, final Object o) {
            Intrinsics.checkNotNullParameter(o, "data");
        }

        @Override
        public void bind(final int n, final Object o) {
            final FareItem fareItem = (FareItem)o;
            Intrinsics.checkNotNullParameter((Object)fareItem, "data");
            final StringBinding stringBinding = (StringBinding)this.binding;
            // The binding can be absent, so the label is set only when it exists; a null label is
            // passed on as is.
            if (stringBinding != null) {
                stringBinding.setText(fareItem.getLabel());
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.row__breakdown_details;
        }
    }

    /**
     * Shows the BookingSummary from the model's getBreakdown in the order payment layout.
     */
    public static final class PaymentDelegate extends BindableItem
    {
        @Override
        public void prepare(final int n, final Object o) {
            Intrinsics.checkNotNullParameter(o, "data");
        }

        @Override
        public void bind(final int n, final Object o) {
            final FareItem fareItem = (FareItem)o;
            Intrinsics.checkNotNullParameter((Object)fareItem, "data");
            final TextRowBinding textRowBinding = (TextRowBinding)this.binding;
            if (textRowBinding != null) {
                textRowBinding.setSummary(fareItem.getBreakdown());
            }
            // The root padding is zeroed after the summary is set, on every bind, overriding
            // whatever padding the layout gives the row.
            final TextRowBinding textRowBinding2 = (TextRowBinding)this.binding;
            if (textRowBinding2 != null) {
                final View root = textRowBinding2.getRoot();
                if (root != null) {
                    root.setPadding(0, 0, 0, 0);
                }
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.row__order_payment;
        }
    }

    /**
     * Header row whose layout is static: bind only checks the data and sets nothing.
     */
    public static final class HeaderDelegate extends BindableItem
    {
        @Override
        public void prepare(final int n, final Object o) {
            Intrinsics.checkNotNullParameter(o, "data");
        }

        @Override
        public void bind(final int n, final Object o) {
            Intrinsics.checkNotNullParameter((Object)((FareItem)o), "data");
        }

        @Override
        public int getLayoutId() {
            return R.layout.row__order_payment_header;
        }
    }

    /**
     * Static title row. Besides Title, it is the row createItem uses for Total and ReportProblem.
     */
    public static final class TitleDelegate extends BindableItem
    {
        @Override
        public void prepare(final int n, final Object o) {
            Intrinsics.checkNotNullParameter(o, "data");
        }

        @Override
        public void bind(final int n, final Object o) {
            Intrinsics.checkNotNullParameter((Object)((FareItem)o), "data");
        }

        @Override
        public int getLayoutId() {
            return R.layout.row__fare_details_title;
        }
    }
}
