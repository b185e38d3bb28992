package app.rental.screen;

import androidx.lifecycle.MutableLiveData;

import com.dalsalin.client.R;

import app.adapter.BindableItem;
import app.adapter.MatchTarget;
import app.adapter.Matcher2;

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

/**
 * Builds receipt rows for either a hail Booking or a FentetixBooking held in rideState. Every
 * item and model is built lazily on first access and then reused, so each one captures rideState's
 * value at that moment. Set rideState before the first createItem or model access, because later
 * changes are not picked up by cached entries.
 */
public final class ReceiptListAdapter extends Matcher2 {
    public final ReceiptListener listener;
    public final co.e_2 rentContentItem = co.f_2.b(new no.a_2<RentContentItem>() {
        @Override
        public RentContentItem f() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            // This is null unless the ride is a FentetixBooking. The item is still built for
            // a hail ride, just with null.
            return new RentContentItem(value instanceof FentetixBooking ? (FentetixBooking) value : null);
        }
    });
    public final co.e_2 rentContentModel = co.f_2.b(new no.a_2<RentContentModel>() {
        @Override
        public RentContentModel f() {
            return new RentContentModel();
        }
    });
    public final co.e_2 hailContentItem = co.f_2.b(new no.a_2<HailItem>() {
        @Override
        public HailItem f() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            // This is null unless the ride is a Booking. A fentetix ride still gets this
            // item, with null.
            return new HailItem(value instanceof Booking ? (Booking) value : null);
        }
    });
    public final co.e_2 hailContentModel = co.f_2.b(new no.a_2<HailContentModel>() {
        @Override
        public HailContentModel f() {
            return new HailContentModel();
        }
    });
    public final co.e_2 paymentItem = co.f_2.b(new no.a_2<PaymentItem>() {
        @Override
        public PaymentItem f() {
            return new PaymentItem(ReceiptListAdapter.this.rideState.getValue());
        }
    });
    public final co.e_2 paymentModel = co.f_2.b(new no.a_2<PaymentModel>() {
        @Override
        public PaymentModel f() {
            return new PaymentModel(ReceiptListAdapter.this.rideState.getValue());
        }
    });
    public final co.e_2 reportProblemButton = co.f_2.b(new no.a_2<ButtonModel>() {
        @Override
        public ButtonModel f() {
            // Each button callback is built around this adapter. The cached button keeps the ride
            // value from its first access.
            return new ButtonModel(ReceiptListAdapter.this.rideState.getValue(), ButtonModel.ButtonType.ReportProblem, new ScreenClearTask(ReceiptListAdapter.this));
        }
    });
    public final co.e_2 findLostItemButton = co.f_2.b(new no.a_2<ButtonModel>() {
        @Override
        public ButtonModel f() {
            return new ButtonModel(ReceiptListAdapter.this.rideState.getValue(), ButtonModel.ButtonType.FindLostItem, new ScreenRefreshTask(ReceiptListAdapter.this));
        }
    });
    public final co.e_2 requestInvoiceButton = co.f_2.b(new no.a_2<ButtonModel>() {
        @Override
        public ButtonModel f() {
            return new ButtonModel(ReceiptListAdapter.this.rideState.getValue(), ButtonModel.ButtonType.RequestInvoice, new ScreenResetTask(ReceiptListAdapter.this));
        }
    });
    public final co.e_2 footerItem = co.f_2.b(new no.a_2<FooterItem>() {
        @Override
        public FooterItem f() {
            return new FooterItem();
        }
    });
    public final co.e_2 footerModel = co.f_2.b(new no.a_2<FooterModel>() {
        @Override
        public FooterModel f() {
            return new FooterModel();
        }
    });
    public final co.e_2 headerModel = co.f_2.b(new no.a_2<HeaderModel>() {
        @Override
        public HeaderModel f() {
            return new HeaderModel();
        }
    });
    public final co.e_2 headerItem = co.f_2.b(new no.a_2<HeaderItem>() {
        @Override
        public HeaderItem f() {
            return new HeaderItem(ReceiptListAdapter.this.rideState.getValue());
        }
    });
    public final co.e_2 receiptTitleModel = co.f_2.b(new no.a_2<ReceiptTitleModel>() {
        @Override
        public ReceiptTitleModel f() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            return new ReceiptTitleModel(value instanceof Booking ? (Booking) value : null);
        }
    });
    public final co.e_2 receiptTitleItem = co.f_2.b(new no.a_2<ReceiptTitleItem>() {
        @Override
        public ReceiptTitleItem f() {
            return new ReceiptTitleItem();
        }
    });
    public final co.e_2 hailRatingModel = co.f_2.b(new no.a_2<HailRatingModel>() {
        @Override
        public HailRatingModel f() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            return new HailRatingModel(value instanceof Booking ? (Booking) value : null);
        }
    });
    public final co.e_2 hailRatingItem = co.f_2.b(new no.a_2<RatingItem>() {
        @Override
        public RatingItem f() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            // Rating items also receive the listener, so it must exist before the first access,
            // which the constructor guarantees.
            return new RatingItem(value instanceof Booking ? (Booking) value : null, ReceiptListAdapter.this.listener);
        }
    });
    public final co.e_2 rentRatingModel = co.f_2.b(new no.a_2<RentRatingModel>() {
        @Override
        public RentRatingModel f() {
            return new RentRatingModel();
        }
    });
    public final co.e_2 rentRatingItem = co.f_2.b(new no.a_2<RatingRentItem>() {
        @Override
        public RatingRentItem f() {
            Object value = ReceiptListAdapter.this.rideState.getValue();
            return new RatingRentItem(value instanceof FentetixBooking ? (FentetixBooking) value : null, ReceiptListAdapter.this.listener);
        }
    });
    /**
     * This field is declared after the lazy holders that read it. That works only because a holder
     * reads it when first evaluated, after construction has finished. Evaluating a holder during
     * field initialisation would see null.
     */
    public final MutableLiveData<RideInfo> rideState = new MutableLiveData<>();

    /**
     * This model is never visible and carries no summary.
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
        public int match(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.ReceiptHeader;
        }
    }

    /**
     * Visible only when a summary is present. Null means the row is hidden.
     */
    public static final class ReceiptItemModel implements HistoryItem {
        public final BookingSummary item;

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
        public int match(Matcher2<? extends MatchTarget> matcher2) {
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
        public int match(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        public PaymentModel(RideInfo rideInfo) {
            this.booking = rideInfo;
        }

        /**
         * Shown only when a ride exists and has a vehicle. A null ride hides it.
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
    }

    /**
     * Header, title, rating, content, payment and footer rows reuse one cached item each. Receipt
     * header, receipt rows and buttons get a fresh item on every call.
     */
    @Override // app.adapter.Matcher2
    public BindableItem createItem(MatchTarget matchTarget) {
        HistoryItem historyItem = (HistoryItem) matchTarget;
        h1.c_2.h(historyItem, "model");
        switch (historyItem.getType()) {
            case Header:
                return (HeaderItem) this.headerItem.getValue();
            case ReceiptHeader:
                return new OrderPaymentHeaderItem();
            case ReceiptItem:
                return new OrderPaymentItem();
            case ReceiptTitle:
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
            // Any other type builds an uncached HeaderItem from the current ride, which is null
            // unless the ride is a Booking.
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
     * The listener must be supplied before any rating item is built.
     */
    public ReceiptListAdapter(ReceiptListener receiptListener) {
        h1.c_2.h(receiptListener, "listener");
        this.listener = receiptListener;
    }

    /**
     * Returns the shared cached model, so outside code can toggle its enabled flag and the adapter
     * sees the change.
     */
    public final ButtonModel getRequestInvoiceButton() {
        return (ButtonModel) this.requestInvoiceButton.getValue();
    }

    /**
     * The label is resolved once in the constructor, and enabled always starts as true.
     */
    public static final class ButtonModel implements HistoryItem {
        public final RideInfo booking;
        public final no.a_2<co.q_2> onClick;
        public final String label;
        public final MutableLiveData<Boolean> enabled;
        public final ButtonType type;

        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public int match(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        public ButtonModel(RideInfo rideInfo, ButtonType buttonType, no.a_2<co.q_2> function0) {
            h1.c_2.h(buttonType, "buttonType");
            this.booking = rideInfo;
            this.type = buttonType;
            this.onClick = function0;
            int stringRes;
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
                // Every current enum value is handled. A new ButtonType must be added here and in
                // isVisible, or construction throws.
                default:
                    throw new h9.s7_2((android.support.v4.media.b_2) null);
            }
            this.label = AppStrings.getStringChecked(stringRes, "App.instance.getString(id)");
            this.enabled = new MutableLiveData<>(Boolean.TRUE);
        }

        @Override
        public ItemType getType() {
            return ItemType.Button;
        }

        /**
         * ReportProblem is always visible. FindLostItem shows only for unpaid, non-round-trip Hail
         * rides. RequestInvoice shows only for unpaid, non-round-trip rides that are cancelable. A
         * null booking hides both of them.
         */
        @Override
        public boolean isVisible() {
            boolean visible = true;
            switch (this.type) {
                case ReportProblem:
                    break;
                case FindLostItem: {
                    RideInfo rideInfo = this.booking;
                    // The checks run in order and the first failure wins. A paid ride is hidden
                    // before its ride type is looked at.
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
                    visible = rideInfo6 == null ? false : rideInfo6.isCancelable();
                    break;
                }
                default:
                    throw new h9.s7_2((android.support.v4.media.b_2) null);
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
     * The models that always report visible rely entirely on their item to handle a null ride.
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
        public int match(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.Header;
        }
    }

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
        public int match(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.HailContent;
        }
    }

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
        public int match(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.RentContent;
        }
    }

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
        public int match(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.RentRating;
        }
    }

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
        public int match(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public ItemType getType() {
            return ItemType.Footer;
        }
    }

    public static final class HailRatingModel implements HistoryItem {
        public final Booking ride;

        @Override
        public BookingSummary getDisposables() {
            return null;
        }

        @Override
        public int match(Matcher2<? extends MatchTarget> matcher2) {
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
            if (booking != null && booking.isActiveFlag()) {
                return false;
            }
            Booking booking2 = this.ride;
            if ((booking2 == null ? null : booking2.getStatus3()) == Booking.BookingStatus.Canceled) {
                return false;
            }
            // A null ride passes every check and is shown.
            Booking booking3 = this.ride;
            if (booking3 == null ? false : !booking3.getCanRate()) {
                Booking booking4 = this.ride;
                // For example, a booking that cannot be rated and has rating 0.5 is hidden, while
                // one with rating 1.0 is shown.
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
        public int match(Matcher2<? extends MatchTarget> matcher2) {
            return HistoryItem.Defaults.match(this, matcher2);
        }

        @Override
        public boolean isVisible() {
            // Shown only when the booking has a receipt. A null booking hides it.
            Booking booking = this.booking;
            return (booking == null ? null : booking.getReceipt()) != null;
        }

        @Override
        public ItemType getType() {
            return ItemType.ReceiptTitle;
        }
    }
}
