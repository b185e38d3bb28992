/*
 * Binds the trip detail screen: a ScrollView whose ConstraintLayout holds title, fare, balance,
 * rating, payment and button views plus an included icon-text row. Views are handed to
 * DetailScreenBinding in its constructor order and then re-exposed under local names. Fourteen
 * observed fields each own one dirty bit, with field n setting bit 1 << n (0x1 to 0x2000), and
 * invalidateAll sets 0x10000. executeBindings applies a value only where its mask matches. Every
 * computed value is its default, so the screen shows the not-cancelled, nothing-due layout with
 * the pay button hidden.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import buttons.ButtonBindingAdapters;
import icons.IconBindingAdapters;
import images.ImageBindingAdapters;

public class TripDetailBinding extends DetailScreenBinding  {
    // Names this binding uses for its layout variables or views.
    public final View ratingDivider;
    public final ImageView rateUpIcon;
    public final ImageView rateDownIcon;
    public final ImageView receiptImage;
    public final ImageView paymentIcon;
    public final LinearLayout balanceContainer;
    public final Button payButton;
    public final Button supportButton;
    public final TextView titleLabel;
    public final TextView dateText;
    public final TextView balanceLabel;
    public final TextView subtotalText;
    public final TextView taxText;
    public final TextView fareText;
    public final TextView notesText;
    public final TextView statementText;
    public final TextView helpRow;
    public final TextView footerText;
    public final IconTextBinding fentetixIcon;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots. The ConstraintLayout in slot 1 includes layout__fentetix_icon into slot
        // 22; slots 23 to 25 are views with ids but no bound expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[] {"layout__fentetix_icon"}, new int[]{22}, new int[] {R.layout.layout__fentetix_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_how_was_your_trip, 23);
        sViewsWithIds.put(R.id.separator, 24);
        sViewsWithIds.put(R.id.payment_list, 25);
    }
    /**
     * Slots 3 and 4 are bound here but have no DetailScreenBinding field, so this class keeps them
     * itself.
     */
    public final TextView mboundView3;
    public final TextView mboundView4;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10000.
     */
    public long mDirtyFlags = -1L;

    public TripDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 26 slots, filled using the include table and the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TripDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 observed fields, matching the 14 cases of onFieldChange. The 22 views follow
        // DetailScreenBinding's parameter order, which is why the slots appear out of sequence;
        // slot 23, found by id, sits fifth.
        super(bindingComponent, root, 14
            , (View) bindings[12]
            , (TextView) bindings[11]
            , (IconTextBinding) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (Button) bindings[21]
            , (Button) bindings[20]
            , (View) bindings[24]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            );
        // These are aliases only: each local name refers to the same view object as the inherited
        // field.
        this.ratingDivider = this.headerView;
        this.rateUpIcon = this.badgeIcon;
        this.rateDownIcon = this.closeIcon;
        this.receiptImage = this.trailingIcon;
        this.paymentIcon = this.leadingIcon;
        this.balanceContainer = this.container;
        this.payButton = this.primaryButton;
        this.supportButton = this.secondaryButton;
        this.titleLabel = this.titleText;
        this.dateText = this.subtitleText;
        this.balanceLabel = this.labelText;
        this.subtotalText = this.totalText;
        this.taxText = this.valueText;
        this.fareText = this.amountText;
        this.notesText = this.detailText;
        this.statementText = this.hintText;
        this.helpRow = this.actionLabel;
        this.footerText = this.statusText;
        this.fentetixIcon = this.iconText;
        // Clears the tags mapBindings used to find the tagged views; slots 23 to 25 are not
        // touched.
        this.ratingDivider.setTag(null);
        this.dateText.setTag(null);
        ViewDataBinding includedBinding = this.fentetixIcon;
        if (includedBinding != null) {
            // Links the icon row to this binding so that its rebind requests go through this one.
            includedBinding.mContainingBinding = this;
        }
        this.fareText.setTag(null);
        this.footerText.setTag(null);
        this.helpRow.setTag(null);
        this.titleLabel.setTag(null);
        this.balanceLabel.setTag(null);
        this.receiptImage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.balanceContainer.setTag(null);
        this.notesText.setTag(null);
        this.paymentIcon.setTag(null);
        this.rateUpIcon.setTag(null);
        this.rateDownIcon.setTag(null);
        this.supportButton.setTag(null);
        this.payButton.setTag(null);
        this.subtotalText.setTag(null);
        this.taxText.setTag(null);
        this.statementText.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTripPaymentLabel((LiveData) object, fieldId);
            case 1 :
                return onChangeFentetixIcon((IconTextBinding) object, fieldId);
            case 2 :
                return onChangeTripEnableSupport((LiveData) object, fieldId);
            case 3 :
                return onChangeTripShowGPS((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeTripHasRowHistory((LiveData) object, fieldId);
            case 5 :
                return onChangeTripHasHelp((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeTripDateText((LiveData) object, fieldId);
            case 7 :
                return onChangeTripCardDescription((LiveData) object, fieldId);
            case 8 :
                return onChangeTripReceiptImage((LiveData) object, fieldId);
            case 9 :
                return onChangeTripStatement((LiveData) object, fieldId);
            case 10 :
                return onChangeTripFooter((LiveData) object, fieldId);
            case 11 :
                return onChangeLabelAlign((LiveData) object, fieldId);
            case 12 :
                return onChangeTripHasPrebookingInfo((LiveData) object, fieldId);
            case 13 :
                return onChangeTripShowPay((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripPaymentLabel(LiveData TripPaymentLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFentetixIcon(IconTextBinding FentetixIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x2; the icon row refreshes through
                    // executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripEnableSupport(LiveData TripEnableSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripShowGPS(androidx.lifecycle.MutableLiveData TripShowGPS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripHasRowHistory(LiveData TripHasRowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripHasHelp(androidx.lifecycle.MutableLiveData TripHasHelp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDateText(LiveData TripDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCardDescription(LiveData TripCardDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripReceiptImage(LiveData TripReceiptImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripStatement(LiveData TripStatement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripFooter(LiveData TripFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelAlign(LiveData LabelAlign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripHasPrebookingInfo(LiveData TripHasPrebookingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripShowPay(androidx.lifecycle.MutableLiveData TripShowPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String balanceLabelText;
        int balanceContainerVisibility;
        boolean payButtonEnabled;
        int paymentIconResource;
        int paymentIconVisibility;
        int cancelledVisibility;
        int titleLabelColor;
        String titleLabelText;
        int balanceLabelColor;
        int ratingVisibility;
        int payButtonVisibility;
        // No trip is bound here: every observed value is read as null and unboxed to its default.
        if ((0x1bffdL & dirtyFlags) != 0L) {
            // Field 0 (bit 0x1), 0x8000 or a full invalidate recomputes the balance text, colour
            // and container visibility.
            long balanceFlags = dirtyFlags & 0x18001L;
            int colorRed = R.color.colorRed;
            if (balanceFlags != 0L) {
                // Registering null leaves field 0 with no observed LiveData.
                updateLiveDataRegistration(0, null);
                // safeUnbox turns the null Boolean into false, so balanceDue is false.
                boolean balanceDue = ViewDataBinding.safeUnbox((Boolean) null);
                if (balanceFlags != 0L) {
                    long flags;
                    long resultFlag;
                    if (balanceDue) {
                        flags = dirtyFlags | 0x40000L | 0x4000000L;
                        resultFlag = 1073741824L;
                    } else {
                        flags = dirtyFlags | 0x20000L | 0x2000000L;
                        resultFlag = 536870912L;
                    }
                    dirtyFlags = flags | resultFlag;
                }
                // Traced with balanceDue false, this gives the text label_you_payed, colour
                // colorTextInfo and container visibility 8 (GONE). With true it would give
                // label_balance_due, colorRed and 0 (VISIBLE).
                balanceLabelText = this.balanceLabel.getResources().getString(balanceDue ? R.string.label_balance_due : R.string.label_you_payed);
                balanceLabelColor = ViewDataBinding.getColorFromResource(this.balanceLabel, !balanceDue ? R.color.colorTextInfo : colorRed);
                if (!balanceDue) {
                    balanceContainerVisibility = 8;
                } else {
                    balanceContainerVisibility = 0;
                }
            } else {
                balanceLabelText = null;
                balanceLabelColor = 0;
                balanceContainerVisibility = 0;
            }
            // Fields 2, 4, 5, 8, 10 and 12 are only re-registered here; the views they drive are
            // later given null rather than a computed value.
            if ((dirtyFlags & 0x18004L) != 0L) {
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                updateLiveDataRegistration(3, null);
                // The inner safeUnbox gives false and its negation gives true, which the outer
                // safeUnbox keeps. So bit 0x8, 0x8000 or a full invalidate enables the pay button.
                payButtonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
            } else {
                payButtonEnabled = false;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                updateLiveDataRegistration(4, null);
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                updateLiveDataRegistration(5, null);
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                updateLiveDataRegistration(6, null);
                // null unboxes to 0, so the payment icon resource is 0; below, its visibility is
                // also 0, which is VISIBLE.
                paymentIconResource = ViewDataBinding.safeUnbox((Integer) null);
            } else {
                paymentIconResource = 0;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                updateLiveDataRegistration(7, null);
                paymentIconVisibility = ViewDataBinding.safeUnbox((Integer) null);
            } else {
                paymentIconVisibility = 0;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                updateLiveDataRegistration(8, null);
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                updateLiveDataRegistration(9, null);
                // 0 is VISIBLE, so the rating divider and both rating icons are shown; field 9
                // (bit 0x200) drives them.
                ratingVisibility = ViewDataBinding.safeUnbox((Integer) null);
            } else {
                ratingVisibility = 0;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                updateLiveDataRegistration(10, null);
            }
            // Field 11 (bit 0x800) decides the cancelled state.
            long cancelledFlags = dirtyFlags & 0x18800L;
            if (cancelledFlags != 0L) {
                updateLiveDataRegistration(11, null);
                boolean cancelled = ViewDataBinding.safeUnbox((Boolean) null);
                if (cancelledFlags != 0L) {
                    long flags;
                    long resultFlag;
                    if (cancelled) {
                        flags = dirtyFlags | 0x100000L | 0x400000L;
                        resultFlag = 16777216L;
                    } else {
                        flags = dirtyFlags | 0x80000L | 0x200000L;
                        resultFlag = 8388608L;
                    }
                    dirtyFlags = flags | resultFlag;
                }
                // With cancelled false, the trip detail views get visibility 0 (VISIBLE) and the
                // title shows label_your_trip in colorTextMain. With true, they would be hidden
                // with 8 (GONE) and the title would show label_trip_cancelled in colorRed.
                if (cancelled) {
                    cancelledVisibility = 8;
                } else {
                    cancelledVisibility = 0;
                }
                titleLabelColor = cancelled ? ViewDataBinding.getColorFromResource(this.titleLabel, R.color.colorRed) : ViewDataBinding.getColorFromResource(this.titleLabel, R.color.colorTextMain);
                Resources resources;
                int titleResource;
                if (cancelled) {
                    resources = this.titleLabel.getResources();
                    titleResource = R.string.label_trip_cancelled;
                } else {
                    resources = this.titleLabel.getResources();
                    titleResource = R.string.label_your_trip;
                }
                titleLabelText = resources.getString(titleResource);
            } else {
                titleLabelColor = 0;
                cancelledVisibility = 0;
                titleLabelText = null;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                updateLiveDataRegistration(12, null);
            }
            // Field 13 (bit 0x2000) decides the pay button's visibility. showPay false gives 8
            // (GONE), so the button is hidden even though it is enabled above.
            long payButtonFlags = dirtyFlags & 0x1a000L;
            if (payButtonFlags != 0L) {
                updateLiveDataRegistration(13, null);
                boolean showPay = ViewDataBinding.safeUnbox((Boolean) null);
                if (payButtonFlags != 0L) {
                    dirtyFlags |= showPay ? 268435456L : 134217728L;
                }
                payButtonVisibility = showPay ? 0 : 8;
            } else {
                payButtonVisibility = 0;
            }
        } else {
            // These are placeholders: every later check that reads these values uses a mask inside
            // 0x1bffd, so they are never applied.
            balanceLabelText = null;
            balanceLabelColor = 0;
            payButtonVisibility = 0;
            ratingVisibility = 0;
            titleLabelColor = 0;
            cancelledVisibility = 0;
            paymentIconResource = 0;
            paymentIconVisibility = 0;
            titleLabelText = null;
            balanceContainerVisibility = 0;
            payButtonEnabled = false;
        }
        // One rating visibility drives the divider and both rating icons.
        if ((dirtyFlags & 0x18200L) != 0L) {
            this.ratingDivider.setVisibility(ratingVisibility);
            this.rateUpIcon.setVisibility(ratingVisibility);
            this.rateDownIcon.setVisibility(ratingVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            // Bit 0x400 (field 10) passes null for dateText, which the cancelled block below also
            // shows or hides.
            j4.d_2.a(this.dateText, null);
        }
        // One visibility value shows or hides nine views at once, and the title's text and colour
        // change in the same block.
        if ((dirtyFlags & 0x18800L) != 0L) {
            this.dateText.setVisibility(cancelledVisibility);
            this.fareText.setVisibility(cancelledVisibility);
            this.footerText.setVisibility(cancelledVisibility);
            this.helpRow.setVisibility(cancelledVisibility);
            j4.d_2.a(this.titleLabel, titleLabelText);
            this.titleLabel.setTextColor(titleLabelColor);
            this.balanceLabel.setVisibility(cancelledVisibility);
            this.notesText.setVisibility(cancelledVisibility);
            this.supportButton.setVisibility(cancelledVisibility);
            this.subtotalText.setVisibility(cancelledVisibility);
            this.statementText.setVisibility(cancelledVisibility);
        }
        // 0x14000 means bit 0x4000 or a full invalidate, either of which resets the icon row's
        // list item to null.
        if ((0x14000L & dirtyFlags) != 0L) {
            this.fentetixIcon.setListItem(null);
        }
        // Text, colour and container visibility share one mask, so they always change together.
        if ((dirtyFlags & 0x18001L) != 0L) {
            j4.d_2.a(this.balanceLabel, balanceLabelText);
            this.balanceLabel.setTextColor(balanceLabelColor);
            this.balanceContainer.setVisibility(balanceContainerVisibility);
        }
        // Bit 0x20 (field 5) drives the receipt image.
        if ((dirtyFlags & 0x18020L) != 0L) {
            ImageBindingAdapters.loadImage(this.receiptImage, null);
        }
        // Bit 0x1000 (field 12) passes null for three text views.
        if ((0x19000L & dirtyFlags) != 0L) {
            j4.d_2.a(this.mboundView3, null);
            j4.d_2.a(this.taxText, null);
            j4.d_2.a(this.statementText, null);
        }
        if ((0x18100L & dirtyFlags) != 0L) {
            // Bit 0x100 (field 8) drives slot 4's text view.
            j4.d_2.a(this.mboundView4, null);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            // Bit 0x10 (field 4) drives notesText.
            j4.d_2.a(this.notesText, null);
        }
        if ((0x18040L & dirtyFlags) != 0L) {
            IconBindingAdapters.setIconResource(this.paymentIcon, paymentIconResource);
        }
        if ((0x18080L & dirtyFlags) != 0L) {
            this.paymentIcon.setVisibility(paymentIconVisibility);
        }
        // Runs only on 0x8000 or a full invalidate and sets all four click listeners to null.
        // After the constructor's invalidateAll, none of these controls has a listener set by this
        // binding.
        if ((dirtyFlags & 0x18000L) != 0L) {
            this.rateUpIcon.setOnClickListener(null);
            this.rateDownIcon.setOnClickListener(null);
            this.supportButton.setOnClickListener(null);
            this.payButton.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            // Enabled state is driven by bit 0x8 (field 3), while visibility below is driven by
            // bit 0x2000 (field 13).
            ButtonBindingAdapters.bindEnabled(this.payButton, payButtonEnabled);
        }
        if ((0x1a000L & dirtyFlags) != 0L) {
            this.payButton.setVisibility(payButtonVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // Bit 0x4 (field 2) drives subtotalText.
            j4.d_2.a(this.subtotalText, null);
        }
        // The icon row's pending bindings run in the same pass.
        executeBindingsOn(fentetixIcon);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (fentetixIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 65536 is 0x10000, a bit present in every mask executeBindings tests, so the next
            // pass updates every view.
            mDirtyFlags = 65536L;
        }
        fentetixIcon.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the icon row so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fentetixIcon.setLifecycleOwner(lifecycleOwner);
    }
}
