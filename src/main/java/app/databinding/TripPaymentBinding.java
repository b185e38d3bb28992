/*
 * Pushes observed values into inherited views through a bit-flag scheme. Each of the 20 observed
 * fields owns bit 1 << id, and its change handler sets that bit under the object lock. h() reports
 * pending bits, and c() takes and clears them, recomputes only values whose masks intersect them,
 * then writes only to views whose masks match. Bits 20 and 21 sit in every view-writing mask, so
 * j(), run at the end of the constructor, marks everything. Inside c(), bits above 21 are added to
 * record which side of a condition was taken, and later steps test them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history.BaseHistoryViewModel;
import app.ride.whereto.WhereToViewModel;
import app.ui.fragment.BaseViewModel;
import imagebinding.VehicleViewModel;
import app.binding.BindingAdapters;

/**
 * View fields used below are inherited from DetailBinding3; the count 20 passed to the superclass
 * matches local field ids 0 to 19 handled in onFieldChange.
 */
public class TripPaymentBinding extends DetailBinding3  {
    // Names this binding uses for its layout variables or views.
    public final android.widget.TextView paymentList;

    /**
     * Maps four layout view ids to slots 29 to 32, the last four of the 33 slots that mapBindings
     * fills, so those views are found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dalsalin.client.R.id.pickup_icon, 29);
        sViewsWithIds.put(com.dalsalin.client.R.id.fleet_anchor, 30);
        sViewsWithIds.put(com.dalsalin.client.R.id.separator, 31);
        sViewsWithIds.put(com.dalsalin.client.R.id.payment_list, 32);
    }
    /**
     * Held only by this class: mboundView2 is bound from field 18 and mboundView3 from field 14,
     * plus full rebinds.
     */
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    public TripPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the views under root into a 33-slot array, using sViewsWithIds for
        // the id-mapped slots; the private constructor unpacks that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at its slot; a layout whose view types differ fails
     * here with ClassCastException before any binding runs.
     */
    private TripPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[27]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RatingBar) bindings[20]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[26]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            );
        // paymentList aliases the inherited helperText view, so the tag clearing and text binding
        // done through paymentList act on that same view.
        this.paymentList = this.helperText;
        // Clears the tag of each bound view once mapBindings has located it; the inherited fields
        // used here must already be assigned by the super call above.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.priceText.setTag(null);
        this.actionButton.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
        this.detailText.setTag(null);
        this.summaryText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.statusIcon.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Slots 2 and 3 are not passed to the superclass, so these two views are read from the
        // array directly.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusText.setTag(null);
        this.actionsLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.ratingBar.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.errorText.setTag(null);
        this.noteText.setTag(null);
        this.paymentList.setTag(null);
        this.footnoteText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from that view later.
        root.setTag(com.dalsalin.client.R.id.dataBinding, this);
        // j() leaves only bit 21 set, and that bit lies in every view-writing mask of c(), so the
        // next pass refreshes every view.
        j();
    }

    /**
     * Example: if only the cancelled field (17) changed, the flags hold 0x20000; masks 0x320820,
     * 0x320020 and 0x320000 match, so cancelled is re-read, branch bits are recorded and title,
     * colors and active/cancelled visibilities are rewritten, while the labelText bound from field
     * 12 (mask 0x301000) is left untouched.
     */
    @Override
    public void c() {
        long dirtyFlags;
        // Taking and clearing the flags under the same lock the handlers use means a field that
        // changes during this pass sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int contentVisibility;
        String balanceLabel;
        int balanceColor;
        int balanceVisibility;
        boolean cancelled;
        String tripTitle;
        int activeVisibility;
        int tripTitleColor;
        int cancelledVisibility;
        int reviewVisibility;
        boolean secondaryEnabled;
        // 0x3fffff covers the 20 field bits plus bits 20 and 21; if none are set, every computed
        // value takes its default from the else branch.
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            if ((dirtyFlags & 0x300001L) != 0L) {
                u(0, null);
            }
            if ((dirtyFlags & 0x300002L) != 0L) {
                u(1, null);
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                u(2, null);
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                u(3, null);
                // safeUnbox turns a null Boolean into false, so the negation yields true here;
                // secondaryEnabled is applied only under mask 0x300008.
                secondaryEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
            } else {
                secondaryEnabled = false;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                u(4, null);
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                u(6, null);
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                u(7, null);
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                u(8, null);
            }
            // Bit 9 drives the visibility shared by avatar, title and subtitle; bit 33 or bit 32
            // records which side was chosen.
            long contentFlags = dirtyFlags & 0x300200L;
            if (contentFlags != 0L) {
                u(9, null);
                boolean contentVisible = ViewDataBinding.safeUnbox((Boolean) null);
                if (contentFlags != 0L) {
                    dirtyFlags |= contentVisible ? 8589934592L : 4294967296L;
                }
                // GONE rather than INVISIBLE, so the three hidden views take no layout space.
                contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
            } else {
                contentVisibility = 0;
            }
            // Bit 10 picks label, color and actions-row visibility together. Example: due true
            // gives label_balance_due in colorRed with actionsLayout VISIBLE; false gives
            // label_you_payed in colorTextInfo with it GONE.
            long balanceFlags = dirtyFlags & 0x300400L;
            if (balanceFlags != 0L) {
                u(10, null);
                boolean balanceDue = ViewDataBinding.safeUnbox((Boolean) null);
                if (balanceFlags != 0L) {
                    if (balanceDue) {
                        dirtyFlags |= 0x2000000000L | 0x200000000000L | 562949953421312L;
                    } else {
                        dirtyFlags |= 0x1000000000L | 0x100000000000L | 281474976710656L;
                    }
                }
                // The string and color are resolved through timeText, the same view that receives
                // them in the balance write step.
                balanceLabel = balanceDue ? timeText.getResources().getString(com.dalsalin.client.R.string.label_balance_due) : timeText.getResources().getString(com.dalsalin.client.R.string.label_you_payed);
                balanceColor = ViewDataBinding.getColorFromResource(timeText, balanceDue ? com.dalsalin.client.R.color.colorRed : com.dalsalin.client.R.color.colorTextInfo);
                balanceVisibility = balanceDue ? View.VISIBLE : View.GONE;
            } else {
                balanceLabel = null;
                balanceColor = 0;
                balanceVisibility = 0;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                u(11, null);
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                u(12, null);
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                u(13, null);
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                u(14, null);
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                u(15, null);
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                u(16, null);
            }
            // These four outputs start at null or 0 because only the 0x320000 branch below assigns
            // them, and they are written to views only under that same mask.
            tripTitle = null;
            activeVisibility = 0;
            tripTitleColor = 0;
            cancelledVisibility = 0;
            // Cancelled is re-read when its own field (bit 17), the surge field (bit 5) or field
            // 11 changes, since rating and status visibility combine it with those values.
            if ((dirtyFlags & 0x320820L) != 0L) {
                u(17, null);
                cancelled = ViewDataBinding.safeUnbox((Boolean) null);
                // Bit 22 (not cancelled) or bit 23 (cancelled) decides whether surge is evaluated
                // below for the rating bar.
                if ((dirtyFlags & 0x320020L) != 0L) {
                    if (cancelled) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Bit 24 (not cancelled) or bit 25 (cancelled) decides whether field 11 is
                // consulted below for statusText.
                if ((dirtyFlags & 0x320820L) != 0L) {
                    if (cancelled) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // Reached only through the cancelled field or a full rebind; records branch bits
                // for the title, color and visibility choices that follow.
                if ((dirtyFlags & 0x320000L) != 0L) {
                    if (cancelled) {
                        dirtyFlags |= 0x20000000L | 0x80000000L | 0x8000000000L | 2199023255552L;
                    } else {
                        dirtyFlags |= 0x10000000L | 0x40000000L | 0x4000000000L | 1099511627776L;
                    }
                }
                // Example: cancelled true gives label_trip_cancelled in colorRed, cancelled-only
                // views VISIBLE and active views GONE; false gives label_your_trip in
                // colorTextMain with the visibilities reversed.
                if ((dirtyFlags & 0x320000L) != 0L) {
                    cancelledVisibility = cancelled ? View.VISIBLE : View.GONE;
                    tripTitle = dateText.getResources().getString(cancelled ? com.dalsalin.client.R.string.label_trip_cancelled : com.dalsalin.client.R.string.label_your_trip);
                    activeVisibility = cancelled ? View.GONE : View.VISIBLE;
                    tripTitleColor = ViewDataBinding.getColorFromResource(dateText, cancelled ? com.dalsalin.client.R.color.colorRed : com.dalsalin.client.R.color.colorTextMain);
                }
            } else {
                cancelled = false;
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                u(18, null);
            }
            // Bit 19 alone decides secondaryButton visibility; bit 47 or bit 46 records the side
            // chosen.
            long reviewFlags = dirtyFlags & 0x380000L;
            if (reviewFlags != 0L) {
                u(19, null);
                boolean reviewVisible = ViewDataBinding.safeUnbox((Boolean) null);
                if (reviewFlags != 0L) {
                    dirtyFlags |= reviewVisible ? 140737488355328L : 70368744177664L;
                }
                reviewVisibility = reviewVisible ? View.VISIBLE : View.GONE;
            } else {
                reviewVisibility = 0;
            }
        } else {
            // Every view-writing mask lies inside 0x3fffff, so on this path none of them match and
            // these defaults never reach a view.
            tripTitle = null;
            balanceLabel = null;
            secondaryEnabled = false;
            reviewVisibility = 0;
            cancelledVisibility = 0;
            activeVisibility = 0;
            tripTitleColor = 0;
            balanceColor = 0;
            contentVisibility = 0;
            balanceVisibility = 0;
            cancelled = false;
        }

        // Branches that only some of the visibilities below depend on
        int surgeVisibility;
        // Second stage, fed by branch bits from the cancelled check: bit 22 evaluates surge for
        // the rating bar, and bit 24 consults field 11 and sets bit 34 so surge is read again
        // below for statusText.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            if ((dirtyFlags & 0x400000L) != 0L) {
                u(5, null);
                boolean surgeShown = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    if (surgeShown) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0L) {
                    dirtyFlags |= surgeShown ? 8796093022208L : 4398046511104L;
                }
                // INVISIBLE keeps the rating bar's space when surge is off, unlike the GONE used
                // for a cancelled trip.
                surgeVisibility = surgeShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                surgeVisibility = 0;
            }
            long scheduleFlags = dirtyFlags & 0x1000000L;
            if (scheduleFlags != 0L) {
                u(11, null);
                if (scheduleFlags != 0L) {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            surgeVisibility = 0;
        }
        // Rating bar is GONE when cancelled, otherwise it follows surge. Example: not cancelled
        // with surge shown gives VISIBLE; surge off gives INVISIBLE.
        int ratingVisibility = (dirtyFlags & 0x320020L) != 0L ? cancelled ? View.GONE : surgeVisibility : 0;
        // Bit 34 was set above for a non-cancelled trip; surge is read again and inverted, so
        // surge shown hides statusText and surge off shows it.
        long surgeFlags = dirtyFlags & 0x400000000L;
        int surgeHiddenVisibility;
        if (surgeFlags != 0L) {
            u(5, null);
            boolean surgeShown = ViewDataBinding.safeUnbox((Boolean) null);
            if (surgeFlags != 0L) {
                dirtyFlags |= surgeShown ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                dirtyFlags |= surgeShown ? 8796093022208L : 4398046511104L;
            }
            surgeHiddenVisibility = surgeShown ? View.GONE : View.VISIBLE;
        } else {
            surgeHiddenVisibility = 0;
        }
        long statusFlags = dirtyFlags & 0x320820L;
        // Status text is GONE when cancelled; otherwise it uses surgeHiddenVisibility when bit 24
        // was recorded, else 0, which equals View.VISIBLE. Example: not cancelled with surge shown
        // gives GONE.
        int statusVisibility = statusFlags != 0L ? cancelled ? View.GONE : (dirtyFlags & 0x1000000L) == 0L ? 0 : surgeHiddenVisibility : 0;

        // View-writing stage: each block runs only if its mask intersects the flags, so a single
        // field change touches just the views derived from it.
        if ((dirtyFlags & 0x300200L) != 0L) {
            this.avatarImage.setVisibility(contentVisibility);
            this.titleText.setVisibility(contentVisibility);
            this.subtitleText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            BindingAdapters.bindText(this.titleText, null);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            BindingAdapters.bindText(this.subtitleText, null);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            BaseViewModel.loadImage(this.thumbnailImage, null);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            BindingAdapters.bindText(this.priceText, null);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            this.priceText.setVisibility(activeVisibility);
            this.actionButton.setVisibility(activeVisibility);
            this.rootLayout.setVisibility(activeVisibility);
            this.captionText.setVisibility(activeVisibility);
            this.detailText.setVisibility(cancelledVisibility);
            this.summaryText.setVisibility(cancelledVisibility);
            // Title text and its color are written under the same mask, so both follow the same
            // cancelled value.
            BindingAdapters.bindText(this.dateText, tripTitle);
            this.dateText.setTextColor(tripTitleColor);
            this.timeText.setVisibility(activeVisibility);
            this.labelText.setVisibility(activeVisibility);
            this.primaryButton.setVisibility(activeVisibility);
            this.errorText.setVisibility(cancelledVisibility);
            this.noteText.setVisibility(cancelledVisibility);
            this.footnoteText.setVisibility(activeVisibility);
        }
        // Mask 0x300000 holds only bits 20 and 21, so listeners are reset on a full rebind and not
        // by any single field change.
        if ((dirtyFlags & 0x300000L) != 0L) {
            this.actionButton.setOnClickListener(null);
            this.primaryButton.setOnClickListener(null);
            this.secondaryButton.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            VehicleViewModel.loadImage2(this.badgeImage, null);
        }
        // Label, color and actions-row visibility all come from the one balance value computed
        // above.
        if ((dirtyFlags & 0x300400L) != 0L) {
            BindingAdapters.bindText(this.timeText, balanceLabel);
            this.timeText.setTextColor(balanceColor);
            this.actionsLayout.setVisibility(balanceVisibility);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            BaseHistoryViewModel.hideImage(this.statusIcon, null);
        }
        // Field 18 feeds three views at once: mboundView2, paymentList (the helperText view) and
        // footnoteText.
        if ((dirtyFlags & 0x340000L) != 0L) {
            BindingAdapters.bindText(this.mboundView2, null);
            BindingAdapters.bindText(this.paymentList, null);
            BindingAdapters.bindText(this.footnoteText, null);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            BindingAdapters.bindText(this.mboundView3, null);
        }
        if (statusFlags != 0L) {
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            BindingAdapters.bindText(this.labelText, null);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            BindingAdapters.bindText(this.valueText, null);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            BindingAdapters.bindText(this.unitText, null);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            // setRating is skipped when the bar already reads 0, avoiding a redundant update.
            RatingBar bar = this.ratingBar;
            if (bar.getRating() != 0.0F) {
                bar.setRating(0.0F);
            }
        }
        if ((dirtyFlags & 0x320020L) != 0L) {
            this.ratingBar.setVisibility(ratingVisibility);
        }
        // secondaryButton takes its enabled state from field 3 and its visibility from field 19,
        // each under its own mask.
        if ((dirtyFlags & 0x300008L) != 0L) {
            WhereToViewModel.setViewEnabled(this.secondaryButton, secondaryEnabled);
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            this.secondaryButton.setVisibility(reviewVisibility);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            BindingAdapters.bindText(this.errorText, null);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            BindingAdapters.bindText(this.noteText, null);
        }
    }

    /**
     * Routes a change by local field id (0 to 19) to the handler that marks that field; any other
     * id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelFootnote2((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPrimary3((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelThumbnail4((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSurge5((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelContentU6((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelContentT7((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelContentB8((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelContent9((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelBalance10((LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelStatus11((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelPrice12((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelMenu13((LiveData) object, fieldId);
            case 14 :
                return onChangeViewModelSchedule14((LiveData) object, fieldId);
            case 15 :
                return onChangeViewModelStatus15((LiveData) object, fieldId);
            case 16 :
                return onChangeViewModelRating16((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelCancelled17((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelStatus18((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeViewModelReview19((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule: fieldId 0 sets the field's own bit (1 << local id, here 0x1)
     * under the lock and returns true; any other fieldId returns false.
     */
    private boolean onChangeViewModelError0(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle1(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFootnote2(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimary3(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnail4(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies in masks 0x320020 and 0x320820, so a surge change re-reads cancelled and
     * recomputes rating and status visibility.
     */
    private boolean onChangeViewModelSurge5(LiveData LiveDataBooleanVL5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentU6(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentT7(LiveData LiveDataBooleanVL7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentB8(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent9(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance10(LiveData LiveDataBooleanVL10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reaches valueText and, through the cancelled check and bit 24, the statusText
     * visibility.
     */
    private boolean onChangeViewModelStatus11(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice12(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu13(LiveData LiveDataBooleanVL13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchedule14(LiveData LiveDataBooleanVL14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus15(LiveData LiveDataBooleanVL15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating16(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reaches the title, its color, the rating and status visibility and every
     * active/cancelled visibility.
     */
    private boolean onChangeViewModelCancelled17(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus18(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReview19(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * True while any bit, from a field change or a rebind request, is still set in mDirtyFlags;
     * c() clears them when it runs.
     */
    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with bit 21 alone, then calls q(); dropping earlier field bits
     * loses nothing because bit 21 selects every view-writing mask.
     */
    @Override
    public void j() {
        synchronized(this) {
            mDirtyFlags = 0x200000L;
        }
        q();
    }

    // One bit per observed field and per evaluated branch still to be applied
    public long mDirtyFlags = 0xffffffffffffffffL;
}
