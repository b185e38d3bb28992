/*
 * Turns each HistoryItem row model into the BindableItem that draws it, choosing by the model's
 * ItemType in createItem. Most row types map to one lazily built item or model that every later
 * request shares, while ReceiptHeader, ReceiptItem and Button rows, and any type without a case,
 * get a new item on each call. Entries that need the ride narrow rideState to a Booking (hail) or
 * a FentetixBooking and pass null for the other kind; each model's isVisible then reports from
 * those fields whether its row applies. Button models carry click tasks bound to this adapter, and
 * the rating items receive the constructor's ReceiptListener.
 */
package app.rental.screen;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.MutableLiveData;

import com.dalsalin.client.R;

import adapter.BindableItem;
import adapter.MatchTarget;
import adapter.Matcher2;

import app.booking3.Booking;
import app.booking3.BookingSummary;

import app.camera.AppStrings;

import app.history.details.BottomButtonItem;
import app.history.details.FooterItem;
import app.history.details.HailItem;
import app.history.details.HeaderItem;
import app.history.details.OrderPaymentHeaderItem;
import app.history.details.OrderPaymentItem;
import app.history.details.PaymentItem;
import app.history.details.RatingItem;
import app.history.details.RatingRentItem;
import app.history.details.ReceiptTitleItem;
import app.history.details.RentContentItem;

import fentetix.FentetixBooking;
import fentetix.RideInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds receipt rows for either a hail Booking or a FentetixBooking held in rideState. Every
 * item and model is built lazily on first access and then reused, so each one captures rideState's
 * value at that moment. Set rideState before the first createItem or model access, because later
 * changes are not picked up by cached entries.
 */
public final class ReceiptListAdapter extends Matcher2 {
    /**
     * Set once in the constructor and handed to the hail and rent rating items when they are first
     * built.
     */
    public final ReceiptListener listener;
    /**
     * Kotlin's lazy with no mode argument is synchronized, so this initializer runs at most once
     * even if two threads ask for the value together.
     */
    public final Lazy rentContentItem = LazyKt.lazy(new Function0<RentContentItem>() {
        @Override
        public RentContentItem invoke() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            // This is null unless the ride is a FentetixBooking. The item is still built for
            // a hail ride, just with null.
            return new RentContentItem(value instanceof FentetixBooking ? (FentetixBooking) value : null);
        }
    });
    /**
     * Needs no ride data; RentContentModel is always visible.
     */
    public final Lazy rentContentModel = LazyKt.lazy(new Function0<RentContentModel>() {
        @Override
        public RentContentModel invoke() {
            return new RentContentModel();
        }
    });
    /**
     * Pairs with HailContentModel, which holds no ride, so this item is where the hail ride's data
     * lives for its row.
     */
    public final Lazy hailContentItem = LazyKt.lazy(new Function0<HailItem>() {
        @Override
        public HailItem invoke() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            // This is null unless the ride is a Booking. A fentetix ride still gets this
            // item, with null.
            return new HailItem(value instanceof Booking ? (Booking) value : null);
        }
    });
    /**
     * Like RentContentModel, built with no ride data.
     */
    public final Lazy hailContentModel = LazyKt.lazy(new Function0<HailContentModel>() {
        @Override
        public HailContentModel invoke() {
            return new HailContentModel();
        }
    });
    /**
     * Unlike the hail and rent entries, this takes rideState's value as is, so it serves both
     * kinds of ride.
     */
    public final Lazy paymentItem = LazyKt.lazy(new Function0<PaymentItem>() {
        @Override
        public PaymentItem invoke() {
            return new PaymentItem(ReceiptListAdapter.this.rideState.getValue());
        }
    });
    public final Lazy paymentModel = LazyKt.lazy(new Function0<PaymentModel>() {
        @Override
        public PaymentModel invoke() {
            return new PaymentModel(ReceiptListAdapter.this.rideState.getValue());
        }
    });
    /**
     * The three buttons share ItemType.Button and differ in the task run on click: ScreenClearTask
     * here, ScreenRefreshTask and ScreenResetTask for the other two, each bound to this adapter.
     */
    public final Lazy reportProblemButton = LazyKt.lazy(new Function0<ButtonModel>() {
        @Override
        public ButtonModel invoke() {
            return new ButtonModel(ReceiptListAdapter.this.rideState.getValue(), ButtonModel.ButtonType.ReportProblem, new ScreenClearTask(ReceiptListAdapter.this));
        }
    });
    /**
     * Captures rideState when first built; its isVisible reads paid, round-trip and ride type from
     * that capture.
     */
    public final Lazy findLostItemButton = LazyKt.lazy(new Function0<ButtonModel>() {
        @Override
        public ButtonModel invoke() {
            return new ButtonModel(ReceiptListAdapter.this.rideState.getValue(), ButtonModel.ButtonType.FindLostItem, new ScreenRefreshTask(ReceiptListAdapter.this));
        }
    });
    /**
     * Private, unlike its siblings; reached through getRequestInvoiceButton, which builds it on
     * the first call.
     */
    private final Lazy requestInvoiceButton = LazyKt.lazy(new Function0<ButtonModel>() {
        @Override
        public ButtonModel invoke() {
            return new ButtonModel(ReceiptListAdapter.this.rideState.getValue(), ButtonModel.ButtonType.RequestInvoice, new ScreenResetTask(ReceiptListAdapter.this));
        }
    });
    /**
     * Footer item and model are both built with no ride data.
     */
    public final Lazy footerItem = LazyKt.lazy(new Function0<FooterItem>() {
        @Override
        public FooterItem invoke() {
            return new FooterItem();
        }
    });
    public final Lazy footerModel = LazyKt.lazy(new Function0<FooterModel>() {
        @Override
        public FooterModel invoke() {
            return new FooterModel();
        }
    });
    public final Lazy headerModel = LazyKt.lazy(new Function0<HeaderModel>() {
        @Override
        public HeaderModel invoke() {
            return new HeaderModel();
        }
    });
    /**
     * Gets the raw RideInfo, while the default branch of createItem builds a HeaderItem from a
     * Booking or null.
     */
    public final Lazy headerItem = LazyKt.lazy(new Function0<HeaderItem>() {
        @Override
        public HeaderItem invoke() {
            return new HeaderItem(ReceiptListAdapter.this.rideState.getValue());
        }
    });
    /**
     * A fentetix ride becomes null here, so isVisible returns false and the receipt title row
     * hides.
     */
    public final Lazy receiptTitleModel = LazyKt.lazy(new Function0<ReceiptTitleModel>() {
        @Override
        public ReceiptTitleModel invoke() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            return new ReceiptTitleModel(value instanceof Booking ? (Booking) value : null);
        }
    });
    /**
     * ReceiptTitleItem takes no arguments; the Booking is held only by receiptTitleModel.
     */
    public final Lazy receiptTitleItem = LazyKt.lazy(new Function0<ReceiptTitleItem>() {
        @Override
        public ReceiptTitleItem invoke() {
            return new ReceiptTitleItem();
        }
    });
    /**
     * With a fentetix ride the model holds null; every check in isVisible then passes, so it
     * reports true.
     */
    public final Lazy hailRatingModel = LazyKt.lazy(new Function0<HailRatingModel>() {
        @Override
        public HailRatingModel invoke() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            return new HailRatingModel(value instanceof Booking ? (Booking) value : null);
        }
    });
    /**
     * Shares listener with rentRatingItem; a fentetix ride passes null as the booking.
     */
    public final Lazy hailRatingItem = LazyKt.lazy(new Function0<RatingItem>() {
        @Override
        public RatingItem invoke() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            return new RatingItem(value instanceof Booking ? (Booking) value : null, ReceiptListAdapter.this.listener);
        }
    });
    public final Lazy rentRatingModel = LazyKt.lazy(new Function0<RentRatingModel>() {
        @Override
        public RentRatingModel invoke() {
            return new RentRatingModel();
        }
    });
    /**
     * A hail ride passes null as the FentetixBooking, with listener as for the hail rating item.
     */
    public final Lazy rentRatingItem = LazyKt.lazy(new Function0<RatingRentItem>() {
        @Override
        public RatingRentItem invoke() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            return new RatingRentItem(value instanceof FentetixBooking ? (FentetixBooking) value : null, ReceiptListAdapter.this.listener);
        }
    });
    /**
     * Starts empty, so getValue returns null until a ride is set; any entry built then treats the
     * ride as neither a Booking nor a FentetixBooking.
     */
    public final MutableLiveData<RideInfo> rideState = new MutableLiveData<>();
    /** rideState under the name the fentetix history observer uses. */
    public final MutableLiveData<RideInfo> selectedItem = rideState;

    /** Redraws the row at position. */
    public final void selectPage(int position) {
        notifyItemChanged(position);
    }

    /** The rows' models, in order. */
    public final java.util.List<?> pages() {
        return getItems();
    }

    /** Redraws the row at position (notifyItemChanged), as the invoice observer calls it. */
    public final void d(int position) {
        notifyItemChanged(position);
    }

    /** The hail rating row's model, which the order details redraw after a rating. */
    public final Object getRatingItem() {
        // Returns the cached HailRatingModel, building it from rideState if nothing has asked for
        // it yet.
        return hailRatingModel.getValue();
    }

    /** The rent rating row's model. */
    public final Object getDefaultPage() {
        // RentRatingModel takes no ride, so when it is first built does not matter.
        return rentRatingModel.getValue();
    }

    /**
     * isVisible is always false and no summary is held; createItem still answers its type with a
     * fresh OrderPaymentHeaderItem.
     */
    public static final class ReceiptHeaderModel implements HistoryItem {
        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.ReceiptHeader;
        }
    }

    public static final class ReceiptItemModel implements HistoryItem {
        public final BookingSummary item;

        /**
         * Visible exactly when a summary was given; a null summary hides the row, and
         * getDisposables then returns null.
         */
        @Override
        public boolean isVisible() {
            return this.item != null;
        }

        public ReceiptItemModel(BookingSummary bookingSummary) {
            this.item = bookingSummary;
        }

        @Override
        public BookingSummary getDisposables() {
            return this.item;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.ReceiptItem;
        }
    }

    public static final class PaymentModel implements HistoryItem {
        public final RideInfo booking;

        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        /**
         * Keeps the RideInfo as given, of either kind, or null.
         */
        public PaymentModel(RideInfo rideInfo) {
            this.booking = rideInfo;
        }

        /**
         * True only for a non-null ride whose getVehicle is non-null; a null ride yields null and
         * so false.
         */
        @Override
        public boolean isVisible() {
            RideInfo rideInfo = this.booking;
            return (rideInfo == null ? null : rideInfo.getVehicle()) != null;
        }

        @Override
        public ItemType getType() {
            return ItemType.Payment;
        }
    }

    public interface ReceiptListener {
        void onBack();

        void onCloseClicked();

        void onFindLostItemClicked();

        void onPaymentClicked();

        void onReportProblemClicked();

        void onRequestInvoiceClicked();

        /**
         * The rent rating row's thumbs-up was tapped: onReportProblemClicked, the hook a shared-vehicle
         * ride rates 5 by (its thumbs-down, onBack, rates 1).
         */
        default void onRateClicked() {
            onReportProblemClicked();
        }
    }

    @Override
    public BindableItem createItem(MatchTarget matchTarget) {
        // Throws ClassCastException for any MatchTarget that is not a HistoryItem.
        HistoryItem historyItem = (HistoryItem) matchTarget;
        h1.c_2.h(historyItem, "model");
        switch (historyItem.getType()) {
            case Header:
                return (HeaderItem) this.headerItem.getValue();
            // These three types return a distinct new item on every call, unlike the cached cases.
            case ReceiptHeader:
                return new OrderPaymentHeaderItem();
            case ReceiptItem:
                return new OrderPaymentItem();
            case ReceiptTitle:
                // Cached cases: the first call builds the item from rideState, and every later
                // call returns that same instance.
                return (ReceiptTitleItem) this.receiptTitleItem.getValue();
            case HailRating:
                return (RatingItem) this.hailRatingItem.getValue();
            case HailContent:
                return (HailItem) this.hailContentItem.getValue();
            case RentRating:
                return (RatingRentItem) this.rentRatingItem.getValue();
            case RentContent:
                return (RentContentItem) this.rentContentItem.getValue();
            case Payment:
                return (PaymentItem) this.paymentItem.getValue();
            case Button:
                return new BottomButtonItem();
            case Footer:
                return (FooterItem) this.footerItem.getValue();
            // Reached for any ItemType without a case above; builds a fresh HeaderItem each time,
            // with the ride if it is a Booking and null otherwise.
            default:
                RideInfo value = this.rideState.getValue();
                Object obj = null;
                if (value instanceof Booking) {
                    obj = value;
                }
                return new HeaderItem((Booking) obj);
        }
    }

    /**
     * Stores the listener before any lazy entry can run, so the rating items always receive it.
     */
    public ReceiptListAdapter(ReceiptListener receiptListener) {
        h1.c_2.h(receiptListener, "listener");
        this.listener = receiptListener;
    }

    /**
     * The first call builds the button from rideState; later calls return that same ButtonModel,
     * so changes to its enabled LiveData persist.
     */
    public final ButtonModel getRequestInvoiceButton() {
        return (ButtonModel) this.requestInvoiceButton.getValue();
    }

    /**
     * One model per button: label and enabled are fixed at construction, and loading is the same
     * LiveData object as enabled, so setting either changes both.
     */
    public static final class ButtonModel implements HistoryItem {
        public final RideInfo booking;
        public final Function0<Unit> onClick;
        public final String label;
        public final MutableLiveData<Boolean> enabled;
        /** enabled under the name the invoice observer sets it by (false while the invoice is asked for). */
        public final MutableLiveData<Boolean> loading;
        public final ButtonType type;

        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        /**
         * rideInfo may be null when rideState had no value; buttonType selects the label below and
         * the rules in isVisible.
         */
        public ButtonModel(RideInfo rideInfo, ButtonType buttonType, Function0<Unit> function0) {
            h1.c_2.h(buttonType, "buttonType");
            this.booking = rideInfo;
            this.type = buttonType;
            this.onClick = function0;
            int stringRes;
            // Chooses the label's string resource; each of the three ButtonType values has a case,
            // so the throwing default is not reached for them.
            switch (buttonType) {
                case ReportProblem:
                    stringRes = R.string.label_report_a_problem;
                    break;
                case FindLostItem:
                    stringRes = R.string.label_find_lost_item;
                    break;
                case RequestInvoice:
                    stringRes = R.string.label_request_invoice;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Resolved once here and stored as a plain String.
            this.label = AppStrings.getStringChecked(stringRes, "App.instance.getString(id)");
            this.enabled = new MutableLiveData<>(Boolean.TRUE);
            this.loading = this.enabled;
        }

        @Override
        public ItemType getType() {
            return ItemType.Button;
        }

        @Override
        public boolean isVisible() {
            boolean visible = true;
            // ReportProblem is always shown. FindLostItem hides for a paid or round-trip ride and
            // otherwise shows only for a Hail ride, so a null ride hides it. RequestInvoice hides
            // for a paid or round-trip ride and otherwise shows only when the ride is cancelable;
            // a null ride hides it.
            switch (this.type) {
                case ReportProblem:
                    break;
                case FindLostItem: {
                    RideInfo rideInfo = this.booking;
                    // isPaid is checked before isRoundTrip, but either being true hides the
                    // button, so the order does not change the result.
                    if (rideInfo == null ? false : rideInfo.isPaid()) {
                        visible = false;
                        break;
                    }
                    RideInfo rideInfo2 = this.booking;
                    if (rideInfo2 == null ? false : rideInfo2.isRoundTrip()) {
                        visible = false;
                        break;
                    }
                    RideInfo rideInfo3 = this.booking;
                    // Example: an unpaid one-way ride of type Hail reaches this break with visible
                    // still true; any other type, or no ride, falls to visible = false.
                    if ((rideInfo3 != null ? rideInfo3.getRideType() : null) == RideInfo.RideType.Hail) {
                        break;
                    }
                    visible = false;
                    break;
                }
                case RequestInvoice: {
                    RideInfo rideInfo4 = this.booking;
                    if (rideInfo4 == null ? false : rideInfo4.isPaid()) {
                        visible = false;
                        break;
                    }
                    RideInfo rideInfo5 = this.booking;
                    if (rideInfo5 == null ? false : rideInfo5.isRoundTrip()) {
                        visible = false;
                        break;
                    }
                    RideInfo rideInfo6 = this.booking;
                    // With no ride this is false, so the invoice button hides when rideState had
                    // no value at creation.
                    visible = rideInfo6 == null ? false : rideInfo6.isCancelable();
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return visible;
        }

        public enum ButtonType {
            ReportProblem,
            RequestInvoice,
            FindLostItem
        }
    }

    /**
     * Always visible and holds no ride; the matching HeaderItem carries the ride instead.
     */
    public static final class HeaderModel implements HistoryItem {
        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.Header;
        }
    }

    /**
     * Always visible and holds no ride; the ride data sits in the HailItem that createItem returns
     * for this type.
     */
    public static final class HailContentModel implements HistoryItem {
        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.HailContent;
        }
    }

    /**
     * Like HailContentModel but for RentContent; the FentetixBooking is held by RentContentItem.
     */
    public static final class RentContentModel implements HistoryItem {
        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.RentContent;
        }
    }

    /**
     * Always visible; the ride and listener live in RatingRentItem.
     */
    public static final class RentRatingModel implements HistoryItem {
        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.RentRating;
        }
    }

    /**
     * Always visible, with no data; FooterItem likewise takes none.
     */
    public static final class FooterModel implements HistoryItem {
        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.Footer;
        }
    }

    public static final class HailRatingModel implements HistoryItem {
        /**
         * Null when the ride is not a Booking, which isVisible treats as visible.
         */
        public final Booking ride;

        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        public HailRatingModel(Booking booking) {
            this.ride = booking;
        }

        // Hidden for active or canceled rides, and for rides that can no longer be rated and have no rating of at least 1.
        @Override
        public boolean isVisible() {
            boolean visible = true;
            Booking booking = this.ride;
            // An active ride never shows the rating row, whatever its rating.
            if (booking != null && booking.isActive()) {
                return false;
            }
            Booking booking2 = this.ride;
            // A canceled ride hides too; a null ride has no status and so passes this check.
            if ((booking2 == null ? null : booking2.getStatus3()) == Booking.BookingStatus.Canceled) {
                return false;
            }
            Booking booking3 = this.ride;
            // Example: a finished ride with canRate false and rating 0 hides, since 0 < 1; the
            // same ride rated 4 stays visible, and a ride that can still be rated shows whatever
            // its rating.
            if (booking3 == null ? false : !booking3.getCanRate()) {
                Booking booking4 = this.ride;
                if ((booking4 == null ? 0.0f : booking4.getRating()) < 1.0f) {
                    visible = false;
                }
            }
            return visible;
        }

        @Override
        public ItemType getType() {
            return ItemType.HailRating;
        }
    }

    public static final class ReceiptTitleModel implements HistoryItem {
        public final Booking booking;

        public ReceiptTitleModel(Booking booking) {
            this.booking = booking;
        }

        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public int getViewType(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        /**
         * Shown only for a Booking with a receipt; a fentetix ride or no ride gives null here, and
         * so false.
         */
        @Override
        public boolean isVisible() {
            Booking booking = this.booking;
            return (booking == null ? null : booking.getReceipt()) != null;
        }

        @Override
        public ItemType getType() {
            return ItemType.ReceiptTitle;
        }
    }
}
