/*
 * Binds a layout with two groups of included sub-layouts to five view models. Setters store a
 * model, set its dirty bit and request a rebind. executeBindings later copies and clears the bits
 * under the object lock, recomputes only the values whose bits are set, and pushes them into views
 * and into four contained child bindings. LiveData fields of contentModel are observed through
 * registration slots 0, 2, 3, 4, 6 and 7, and onFieldChange turns a change on slot n into dirty
 * bit 1<<n. Click handlers are cached and only have their viewModel re-pointed on each relevant
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import app.flow.FlowController;
import app.flow.FlowState;
import app.home.HomeViewModel;
import app.payment.methods.RideViewModel;
import app.surge.SurgeViewModel;
import shared.ItemViewModel;
import summary.RideSummaryViewModel;

public class RideSummaryBinding extends MainScreenBinding {
     // Names this binding uses for its layout variables or views.
     public ItemViewModel headerModel;
     /**
      * Each model is written only through its setter, which sets its bit: detailModel 512,
      * headerModel 1024, footerModel 2048, listModel 4096, contentModel 8192.
      */
     public RideViewModel listModel;
     public SurgeViewModel detailModel;
     public HomeViewModel footerModel;
     public RideSummaryViewModel contentModel;

    /**
     * Twelve binding slots for mapBindings; each include is registered under the index of the
     * parent view it is nested in.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // view__surge sits under the root (slot 0) and lands in slot 6; the three layouts under
        // slot 2 land in slots 7, 8 and 9, in the order listed.
        INCLUDES.setIncludes(0, new String[]{"view__surge"}, new int[]{6}, new int[]{R.layout.view__surge});
        INCLUDES.setIncludes(2, new String[]{"driver__info__view", "view__tipping", "view__payment_info"}, new int[]{7, 8, 9}, new int[]{R.layout.driver__info__view, R.layout.view__tipping, R.layout.view__payment_info});
        // Ids without binding expressions get slots 10 and 11 so the constructor can pass those
        // views to the superclass.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.content, 10);
        VIEW_ID_MAP.put(R.id.separator_2, 11);
    }

    public final CardCaptionBinding surgeBinding;
    public final TextView statusText;
    public final ImageView iconView2;
    /**
     * Bit layout: 1<<n for observed slot n (0 to 8), 512 to 8192 for the five models, 16384 for
     * invalidateAll, and 32768 to 1048576 for the true/false outcome of surgeEnabled,
     * tippingVisible and surgeVisible within a pass.
     */
    public long dirtyFlags;
    /**
     * Created on first need and reused on later passes; only their viewModel field is reassigned.
     */
    public SurgeInfoClickHandler surgeInfoClickListener;
    public TourDetailsClickHandler tourDetailsClickListener;
    public SurgeClickHandler surgeClickListener;
    public TippingClickHandler tippingClickListener;
    public PaymentClickHandler paymentClickListener;

    public RideSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills 12 slots indexed as in INCLUDES and
        // VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }

    private RideSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field slots (0 to 8) match the cases onFieldChange handles; slots 7, 9 and 8
        // are handed to the superclass as the header, detail and tipping bindings.
        super(bindingComponent, root, 9, (ImageView) bindings[4], (LinearLayout) bindings[10], (HeaderItemBinding) bindings[7], (DetailBinding2) bindings[9], (TextView) bindings[3], (View) bindings[11], (TippingBaseBinding) bindings[8]);
        // Marks everything dirty until invalidateAll, called last, replaces it with the single
        // invalidate bit 16384.
        this.dirtyFlags = -1L;
        this.iconView.setTag((Object) null);
        // Registering each child as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.surgeBinding = (CardCaptionBinding) bindings[6];
        setContainedBinding(this.surgeBinding);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag((Object) null);
        ((ConstraintLayout) bindings[2]).setTag((Object) null);
        this.iconView2 = (ImageView) bindings[5];
        this.iconView2.setTag((Object) null);
        setContainedBinding(this.mapBinding);
        this.caption.setTag((Object) null);
        setContainedBinding(this.footerBinding);
        // Tagging the root with this instance lets data binding find the binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so every field above, including surgeBinding, is assigned before any pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is part of every mask executeBindings tests, so the next pass refreshes all
            // values, listeners and child models.
            this.dirtyFlags = 16384L;
        }
        // Children are invalidated too because their own expressions are tracked by their own
        // flags, not by this object's flags.
        this.surgeBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.mapBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; the children are asked only when
        // this binding has nothing pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.surgeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mapBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so LiveData used in the included layouts is observed
        // alongside this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        this.surgeBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.mapBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHeaderModel(ItemViewModel headerModel) {
        // The field is written before the bit and before requestRebind, so the pass this triggers
        // reads the new model.
        this.headerModel = headerModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setListModel(RideViewModel listModel) {
        // Same pattern as the other setters; bit 4096 later drives mapBinding.setViewModel.
        this.listModel = listModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(SurgeViewModel detailModel) {
        // Bit 512 later drives surgeBinding.setModel.
        this.detailModel = detailModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setFooterModel(HomeViewModel footerModel) {
        // Bit 2048 later drives footerBinding.setViewModel.
        this.footerModel = footerModel;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setContentModel(RideSummaryViewModel contentModel) {
        // Bit 8192 reaches every contentModel-derived value and the five click handlers.
        this.contentModel = contentModel;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and schedules another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Models are read once so the whole pass works on one consistent set even if a setter
        // replaces one mid-pass.
        SurgeViewModel detailModel2 = this.detailModel;
        ItemViewModel headerModel2 = this.headerModel;
        HomeViewModel footerModel2 = this.footerModel;
        RideViewModel listModel2 = this.listModel;
        RideSummaryViewModel contentModel2 = this.contentModel;
        int tippingVisibility;
        int surgeVisibility;
        int surgeEnabledVisibility;
        int contentModelSurgeBackgroundGetValue;
        PaymentClickHandler paymentClickHandler;
        String contentModelSurgeTextGetValue;
        TourDetailsClickHandler tourDetailsClickHandler;
        int contentModelSurgeIconGetValue;
        SurgeClickHandler surgeClickHandler;
        TippingClickHandler tippingClickHandler;
        SurgeInfoClickHandler surgeInfoClickHandler;
        // 24797 is 16384 + 8192 + 221, and 221 covers LiveData bits 0, 2, 3, 4, 6 and 7;
        // contentModel-derived values are only computed when one of those is set.
        if ((dirtyFlags2 & 24797) != 0) {
            // 24577 = invalidate 16384 + contentModel 8192 + surgeVisible bit 1.
            long surgeVisibleFlags = dirtyFlags2 & 24577;
            // Starts as GONE (8) and turns VISIBLE (0) only when tippingVisible is true.
            tippingVisibility = 8;
            if (surgeVisibleFlags != 0) {
                LiveData<Boolean> contentModelSurgeVisible;
                if (contentModel2 != null) {
                    contentModelSurgeVisible = contentModel2.surgeVisible;
                } else {
                    contentModelSurgeVisible = null;
                }
                // Points slot 0 at the current LiveData, or drops the observer when there is no
                // model, so later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, contentModelSurgeVisible);
                // safeUnbox turns null into false; for example, with contentModel null the value
                // is false and surgeVisibility becomes 8, hiding the surge root.
                boolean contentModelSurgeVisibleGetValue = ViewDataBinding.safeUnbox(contentModelSurgeVisible != null ? contentModelSurgeVisible.getValue() : null);
                if (surgeVisibleFlags != 0) {
                    // Records the outcome only in the local copy: 1048576 for true, 524288 for
                    // false.
                    dirtyFlags2 |= contentModelSurgeVisibleGetValue ? 1048576L : 524288L;
                }
                if (!contentModelSurgeVisibleGetValue) {
                    surgeVisibility = 8;
                } else {
                    surgeVisibility = 0;
                }
            } else {
                surgeVisibility = 0;
            }
            // 24580 adds surgeText bit 4; the string may stay null and is passed on as is.
            if ((dirtyFlags2 & 24580) != 0) {
                LiveData<String> contentModelSurgeText;
                if (contentModel2 != null) {
                    contentModelSurgeText = contentModel2.surgeText;
                } else {
                    contentModelSurgeText = null;
                }
                updateLiveDataRegistration(2, contentModelSurgeText);
                if (contentModelSurgeText != null) {
                    contentModelSurgeTextGetValue = contentModelSurgeText.getValue();
                } else {
                    contentModelSurgeTextGetValue = null;
                }
            } else {
                contentModelSurgeTextGetValue = null;
            }
            // 24584 adds surgeIcon bit 8; a null Integer unboxes to 0.
            if ((dirtyFlags2 & 24584) != 0) {
                LiveData<Integer> contentModelSurgeIcon;
                if (contentModel2 != null) {
                    contentModelSurgeIcon = contentModel2.surgeIcon;
                } else {
                    contentModelSurgeIcon = null;
                }
                updateLiveDataRegistration(3, contentModelSurgeIcon);
                contentModelSurgeIconGetValue = ViewDataBinding.safeUnbox(contentModelSurgeIcon != null ? contentModelSurgeIcon.getValue() : null);
            } else {
                contentModelSurgeIconGetValue = 0;
            }
            long surgeEnabledFlags = dirtyFlags2 & 24592;
            if (surgeEnabledFlags != 0) {
                LiveData<Boolean> contentModelSurgeEnabled;
                if (contentModel2 != null) {
                    contentModelSurgeEnabled = contentModel2.surgeEnabled;
                } else {
                    contentModelSurgeEnabled = null;
                }
                // Defaults to INVISIBLE (4), so when surgeEnabled is false the map root keeps its
                // space but is not shown; true switches it to VISIBLE (0).
                surgeEnabledVisibility = 4;
                updateLiveDataRegistration(4, contentModelSurgeEnabled);
                boolean contentModelSurgeEnabledGetValue = ViewDataBinding.safeUnbox(contentModelSurgeEnabled != null ? contentModelSurgeEnabled.getValue() : null);
                if (surgeEnabledFlags != 0) {
                    dirtyFlags2 |= contentModelSurgeEnabledGetValue ? 65536L : 32768L;
                }
                if (contentModelSurgeEnabledGetValue) {
                    surgeEnabledVisibility = 0;
                }
            } else {
                surgeEnabledVisibility = 0;
            }
            // 24640 adds surgeBackground bit 64; a null Integer unboxes to 0.
            if ((dirtyFlags2 & 24640) != 0) {
                LiveData<Integer> contentModelSurgeBackground;
                if (contentModel2 != null) {
                    contentModelSurgeBackground = contentModel2.surgeBackground;
                } else {
                    contentModelSurgeBackground = null;
                }
                updateLiveDataRegistration(6, contentModelSurgeBackground);
                contentModelSurgeBackgroundGetValue = ViewDataBinding.safeUnbox(contentModelSurgeBackground != null ? contentModelSurgeBackground.getValue() : null);
            } else {
                contentModelSurgeBackgroundGetValue = 0;
            }
            // Handlers are built only for a non-null contentModel, so their viewModel is always
            // set before they are attached. With no model, all five stay null and the listeners
            // are removed below.
            if ((dirtyFlags2 & 24576) != 0 && contentModel2 != null) {
                surgeClickHandler = this.surgeClickListener;
                if (surgeClickHandler == null) {
                    surgeClickHandler = new SurgeClickHandler();
                    this.surgeClickListener = surgeClickHandler;
                }
                surgeClickHandler.viewModel = contentModel2;
                surgeInfoClickHandler = this.surgeInfoClickListener;
                if (surgeInfoClickHandler == null) {
                    surgeInfoClickHandler = new SurgeInfoClickHandler();
                    this.surgeInfoClickListener = surgeInfoClickHandler;
                }
                surgeInfoClickHandler.viewModel = contentModel2;
                paymentClickHandler = this.paymentClickListener;
                if (paymentClickHandler == null) {
                    paymentClickHandler = new PaymentClickHandler();
                    this.paymentClickListener = paymentClickHandler;
                }
                paymentClickHandler.viewModel = contentModel2;
                tourDetailsClickHandler = this.tourDetailsClickListener;
                if (tourDetailsClickHandler == null) {
                    tourDetailsClickHandler = new TourDetailsClickHandler();
                    this.tourDetailsClickListener = tourDetailsClickHandler;
                }
                tourDetailsClickHandler.viewModel = contentModel2;
                tippingClickHandler = this.tippingClickListener;
                if (tippingClickHandler == null) {
                    tippingClickHandler = new TippingClickHandler();
                    this.tippingClickListener = tippingClickHandler;
                }
                tippingClickHandler.viewModel = contentModel2;
            } else {
                surgeInfoClickHandler = null;
                tippingClickHandler = null;
                paymentClickHandler = null;
                surgeClickHandler = null;
                tourDetailsClickHandler = null;
            }
            // 24704 adds tippingVisible bit 128; for example, a LiveData holding null unboxes to
            // false, and the footer root stays GONE.
            long tippingVisibleFlags = dirtyFlags2 & 24704;
            if (tippingVisibleFlags != 0) {
                LiveData<Boolean> contentModelTippingVisible;
                if (contentModel2 != null) {
                    contentModelTippingVisible = contentModel2.tippingVisible;
                } else {
                    contentModelTippingVisible = null;
                }
                updateLiveDataRegistration(7, contentModelTippingVisible);
                boolean contentModelTippingVisibleGetValue = ViewDataBinding.safeUnbox(contentModelTippingVisible != null ? contentModelTippingVisible.getValue() : null);
                if (tippingVisibleFlags != 0) {
                    dirtyFlags2 |= contentModelTippingVisibleGetValue ? 262144L : 131072L;
                }
                if (contentModelTippingVisibleGetValue) {
                    tippingVisibility = 0;
                }
            } else {
                tippingVisibility = 0;
            }
        } else {
            // Reached only when no bit in 24797 is set; every write below that uses these defaults
            // is guarded by a subset of that mask, so none of them is applied.
            contentModelSurgeTextGetValue = null;
            surgeInfoClickHandler = null;
            tippingClickHandler = null;
            tourDetailsClickHandler = null;
            surgeVisibility = 0;
            surgeClickHandler = null;
            contentModelSurgeBackgroundGetValue = 0;
            contentModelSurgeIconGetValue = 0;
            paymentClickHandler = null;
            surgeEnabledVisibility = 0;
            tippingVisibility = 0;
        }
        // iconView gets the payment handler, the surge root gets surge info, iconView2 gets tour
        // details, the map root gets the surge handler, and caption gets tipping. A null handler
        // clears an earlier listener.
        if ((dirtyFlags2 & 24576) != 0) {
            this.iconView.setOnClickListener(paymentClickHandler);
            this.surgeBinding.getRoot().setOnClickListener(surgeInfoClickHandler);
            this.iconView2.setOnClickListener(tourDetailsClickHandler);
            this.mapBinding.getRoot().setOnClickListener(surgeClickHandler);
            this.caption.setOnClickListener(tippingClickHandler);
        }
        if ((dirtyFlags2 & 24584) != 0) {
            // The unboxed surgeIcon value is applied as iconView's visibility.
            this.iconView.setVisibility(contentModelSurgeIconGetValue);
        }
        // 17408 = 16384 + headerModel 1024; each child receives a new model only when its own
        // model bit or the invalidate bit is set.
        if ((dirtyFlags2 & 17408) != 0) {
            this.toolbarBinding.setModel(headerModel2);
        }
        if ((dirtyFlags2 & 24577) != 0) {
            // The surge root uses surgeVisibility, which is GONE (8) when surgeVisible is false or
            // missing.
            this.surgeBinding.getRoot().setVisibility(surgeVisibility);
        }
        // 16896 = 16384 + detailModel 512.
        if ((dirtyFlags2 & 16896) != 0) {
            this.surgeBinding.setModel(detailModel2);
        }
        if ((dirtyFlags2 & 24580) != 0) {
            // Passes the surge text, possibly null, together with statusText to j4.d_2.a.
            j4.d_2.a(this.statusText, contentModelSurgeTextGetValue);
        }
        if ((dirtyFlags2 & 24640) != 0) {
            // One surgeBackground value sets the visibility of both iconView2 and caption.
            this.iconView2.setVisibility(contentModelSurgeBackgroundGetValue);
            this.caption.setVisibility(contentModelSurgeBackgroundGetValue);
        }
        if ((dirtyFlags2 & 24592) != 0) {
            // The map root uses surgeEnabledVisibility: INVISIBLE (4) or VISIBLE (0).
            this.mapBinding.getRoot().setVisibility(surgeEnabledVisibility);
        }
        // 20480 = 16384 + listModel 4096.
        if ((dirtyFlags2 & 20480) != 0) {
            this.mapBinding.setViewModel(listModel2);
        }
        if ((dirtyFlags2 & 24704) != 0) {
            // The footer root uses tippingVisibility: GONE (8) or VISIBLE (0).
            this.footerBinding.getRoot().setVisibility(tippingVisibility);
        }
        // 18432 = 16384 + footerModel 2048.
        if ((dirtyFlags2 & 18432) != 0) {
            this.footerBinding.setViewModel(footerModel2);
        }
        // Children run their pending bindings after receiving their models above, so a model set
        // in this pass is applied within the same pass.
        executeBindingsOn(this.surgeBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.mapBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on local slot n sets dirty bit 1<<n and returns true so a rebind follows. Only
        // fieldId 0 is accepted; any other id returns false. Slots 1, 5 and 8 receive objects of
        // the child binding types.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData surgeVisible = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                HeaderItemBinding headerItemBinding = (HeaderItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.LiveData surgeText = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.LiveData surgeIcon = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData surgeEnabled = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                DetailBinding2 detailBinding = (DetailBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                LiveData surgeBackground = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                androidx.lifecycle.LiveData tippingVisible = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                TippingBaseBinding tippingBinding = (TippingBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Ignores viewModel and calls the static FlowController.setState with FlowState.SurgeInfo.
     */
    public static class SurgeInfoClickHandler implements View.OnClickListener {
        public RideSummaryViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            FlowController flowController = FlowController.INSTANCE;
            FlowController.setState(FlowState.SurgeInfo);
        }
    }

    /**
     * Ignores viewModel and calls FlowController.setState with FlowState.TourDetails.
     */
    public static class TourDetailsClickHandler implements View.OnClickListener {
        public RideSummaryViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            FlowController flowController = FlowController.INSTANCE;
            FlowController.setState(FlowState.TourDetails);
        }
    }

    /**
     * viewModel is assigned in executeBindings before this handler is attached. onClick hands
     * Boolean.TRUE to surgeClicked through l.
     */
    public static class SurgeClickHandler implements View.OnClickListener {
        public RideSummaryViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            RideSummaryViewModel viewModel = this.viewModel;
            viewModel.surgeClicked.l(Boolean.TRUE);
        }
    }

    /**
     * Like SurgeClickHandler, but signals tippingClicked.
     */
    public static class TippingClickHandler implements View.OnClickListener {
        public RideSummaryViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            RideSummaryViewModel viewModel = this.viewModel;
            viewModel.tippingClicked.l(Boolean.TRUE);
        }
    }

    /**
     * Like SurgeClickHandler, but signals paymentClicked.
     */
    public static class PaymentClickHandler implements View.OnClickListener {
        public RideSummaryViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            RideSummaryViewModel viewModel = this.viewModel;
            viewModel.paymentClicked.l(Boolean.TRUE);
        }
    }
}
