/*
 * Binds a ride-details screen, built from five included layouts plus its own labels and rows, to
 * six view models and redraws only what changed. Setters and LiveData callbacks OR bits into
 * dirtyFlags under a lock and request a rebind. executeBindings takes a snapshot of the bits,
 * reads the DetailViewModel LiveData it needs and re-registers their observers. It then writes
 * text, colour, visibility and click listeners, pushes the other five view models into the
 * included bindings, and finally runs each include's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all five includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.state.PaymentStore;
import app.detail.DetailViewModel;
import app.flow.FlowController;
import app.flow.FlowState;
import app.form.FormViewModel;
import app.home.HomeViewModel;
import shared.ItemViewModel;
import app.payment.methods.RideDetailsViewModel;
import app.payment.methods.RideViewModel;

import com.dalsalin.client.R;
import app.adapters.BindingAdapters;

public class RideDetailsBinding2 extends ScreenBinding2 {
    // Names this binding uses for its layout variables or views.
    public final ConstraintLayout actionView;
    public final TextView labelDriver;
    public final ConstraintLayout walletInclude;

    /**
     * Describes which include layouts sit inside which container slot; mapBindings reads it when
     * it scans the view tree.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Views found by id rather than by tag, given slots 13 to 15 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS;

    public final LinearLayout cancelContainer;

    public final TextView labelCancel;

    public final TextView labelPayment;

    /**
     * These click listeners are created on first need and kept, so later passes only repoint their
     * viewModel field.
     */
    public PlaceSelectListener placeSelectListener;

    public ConfirmClickListener confirmListener;

    public CancelRideListener cancelListener;

    /**
     * Included tipping layout taken from slot 10; it is attached and rebound like the four
     * includes held by the base class.
     */
    public final TippingBaseBinding statusBar;

    /**
     * Bits 0x1 to 0x200 mark changes reported through onFieldChange local ids 0 to 9. Bits 0x400
     * to 0x8000 mark the list, dialog, sheet, page, header and detail view models being replaced,
     * and 0x10000 is the full invalidate. Higher bits are set during executeBindings. Every read
     * and write is under synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Sixteen entries, one per bindings slot; the same count goes to mapBindings below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // Container slot 1 holds the top bar, driver info and tipping includes in slots 8 to 10;
        // container slot 2 holds the payment-method row and crypto includes in slots 11 and 12.
        INCLUDES.setIncludes(1, new String[] {"top_bar__layout", "driver__info__view", "view__tipping"}, new int[] {8, 9, 10},
                new int[] {R.layout.top_bar__layout, R.layout.driver__info__view, R.layout.view__tipping});
        INCLUDES.setIncludes(2, new String[] {"row__payment_method", "view__crypto"}, new int[] {11, 12},
                new int[] {R.layout.row__payment_method, R.layout.view__crypto});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.label_payment, 13);
        VIEW_IDS.put(R.id.icon_cancel, 14);
        VIEW_IDS.put(R.id.chevron_cancel, 15);
    }

    public RideDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private RideDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observed fields, matching local ids 0 to 9 handled in onFieldChange.
        super(bindingComponent, root, 10, (ConstraintLayout) bindings[6],
                (ImageView) bindings[15], (CryptoBinding) bindings[12],
                (HeaderItemBinding) bindings[9],
                (ImageView) bindings[14], (TextView) bindings[7],
                (TextView) bindings[13],
                (ImageListBinding) bindings[11],
                (StatusHeaderBinding) bindings[8],
                (ConstraintLayout) bindings[1]);
        // The super call's first view is bindings[6], the cancel row, and its last bindings[1], the
        // driver block.
        this.actionView = this.rootLayout;
        this.labelDriver = this.titleView;
        this.walletInclude = this.contentLayout;
        // -1 marks everything dirty until invalidateAll below narrows it to 0x10000.
        this.dirtyFlags = -1L;
        this.actionView.setTag(null);
        // Each included binding is attached to this one, so this binding drives its rebinding.
        setContainedBinding(this.bodyInclude);
        setContainedBinding(this.headerInclude);
        this.labelDriver.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusBar = (TippingBaseBinding) bindings[10];
        setContainedBinding(this.statusBar);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        this.labelPayment = (TextView) bindings[3];
        this.labelPayment.setTag(null);
        this.cancelContainer = (LinearLayout) bindings[4];
        this.cancelContainer.setTag(null);
        this.labelCancel = (TextView) bindings[5];
        this.labelCancel.setTag(null);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.toolbarInclude);
        this.walletInclude.setTag(null);
        // The tag lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent,
            View root) {
        // Sixteen slots: the root and tagged views in 0 to 7, the five includes in 8 to 12 and the
        // three id-only views in 13 to 15.
        return mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // written keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemViewModel listData = this.listViewModel;
        HomeViewModel dialogData = this.dialogViewModel;
        RideViewModel sheetData = this.sheetViewModel;
        FormViewModel pageData = this.pageViewModel;
        RideDetailsViewModel headerData = this.headerViewModel;
        DetailViewModel detailData = this.detailViewModel;
        CancelRideListener cancelRideListener;
        PlaceSelectListener placeListener;
        ConfirmClickListener confirmClickListener;
        int tippingVisibility;
        int driverTextColor;
        String driverText;
        String paymentText;
        int cryptoVisibility;
        int paymentVisibility;
        String cancelText;
        // 0x182b5 covers the full invalidate, a new DetailViewModel and the six DetailViewModel
        // LiveData bits (0x1, 0x4, 0x10, 0x20, 0x80, 0x200). When none of these is set, every
        // derived value keeps a neutral default and no detail-driven view below is written.
        if ((dirtyFlags & 0x182b5L) != 0L) {
            // The click listeners are reused and only pointed at the current view model
            if ((dirtyFlags & 0x18000L) != 0L && detailData != null) {
                placeListener = this.placeSelectListener;
                if (placeListener == null) {
                    placeListener = new PlaceSelectListener();
                    this.placeSelectListener = placeListener;
                }
                placeListener.viewModel = detailData;
                confirmClickListener = this.confirmListener;
                if (confirmClickListener == null) {
                    confirmClickListener = new ConfirmClickListener();
                    this.confirmListener = confirmClickListener;
                }
                confirmClickListener.viewModel = detailData;
                cancelRideListener = this.cancelListener;
                if (cancelRideListener == null) {
                    cancelRideListener = new CancelRideListener();
                    this.cancelListener = cancelRideListener;
                }
                cancelRideListener.viewModel = detailData;
            } else {
                // With no DetailViewModel the listeners are null, which clears the click handlers
                // when the 0x18000 block below runs.
                placeListener = null;
                confirmClickListener = null;
                cancelRideListener = null;
            }
            long cryptoDirty = dirtyFlags & 0x18001L;
            // GONE by default: a missing model or value unboxes to false and hides the tipping
            // include; it becomes 0 only if tippingVisible holds true.
            tippingVisibility = 8;
            if (cryptoDirty != 0L) {
                LiveData<Boolean> cryptoSelected;
                if (detailData != null) {
                    cryptoSelected = detailData.cryptoSelected;
                } else {
                    cryptoSelected = null;
                }
                // Local id 0 ties this LiveData to onChangeDetailCryptoSelected; registering again
                // on each pass follows a swapped view model.
                updateLiveDataRegistration(0, cryptoSelected);
                boolean crypto = safeUnbox(cryptoSelected != null ? cryptoSelected.getValue() : null);
                if (cryptoDirty != 0L) {
                    dirtyFlags |= crypto ? (0x40000L | 0x400000L) : (0x20000L | 0x200000L);
                }
                // The crypto view and the payment method row are shown alternately
                paymentVisibility = crypto ? 8 : 0;
                // Example: cryptoSelected true gives cryptoVisibility 0 and paymentVisibility 8;
                // false or null gives 8 and 0. These go to the header and footer include roots in
                // the 0x18001 block.
                cryptoVisibility = crypto ? 0 : 8;
            } else {
                // These defaults are not written to any view, because the 0x18001 block below is
                // skipped on this path.
                cryptoVisibility = 0;
                paymentVisibility = 0;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData<String> paymentLabel;
                if (detailData != null) {
                    paymentLabel = detailData.paymentText;
                } else {
                    paymentLabel = null;
                }
                // Local id 2; a missing model or LiveData passes null text on to the payment
                // label.
                updateLiveDataRegistration(2, paymentLabel);
                paymentText = paymentLabel != null ? paymentLabel.getValue() : null;
            } else {
                paymentText = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                LiveData<String> cancelLabel;
                if (detailData != null) {
                    cancelLabel = detailData.cancelText;
                } else {
                    cancelLabel = null;
                }
                // Local id 4, feeding the cancel label.
                updateLiveDataRegistration(4, cancelLabel);
                cancelText = cancelLabel != null ? cancelLabel.getValue() : null;
            } else {
                cancelText = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData<Integer> driverColor;
                if (detailData != null) {
                    driverColor = detailData.driverLabelColor;
                } else {
                    driverColor = null;
                }
                // Local id 5; a missing colour unboxes to 0, which setTextColor then receives.
                updateLiveDataRegistration(5, driverColor);
                driverTextColor = safeUnbox(driverColor != null ? driverColor.getValue() : null);
            } else {
                driverTextColor = 0;
            }
            long tippingDirty = dirtyFlags & 0x18080L;
            if (tippingDirty != 0L) {
                LiveData tippingVisible;
                if (detailData != null) {
                    tippingVisible = detailData.tippingVisible;
                } else {
                    tippingVisible = null;
                }
                // Local id 7; the value is cast to Boolean before unboxing.
                updateLiveDataRegistration(7, tippingVisible);
                boolean showTipping = safeUnbox(tippingVisible != null ? (Boolean) tippingVisible.getValue() : null);
                if (tippingDirty != 0L) {
                    dirtyFlags |= showTipping ? 0x100000L : 0x80000L;
                }
                if (showTipping) {
                    tippingVisibility = 0;
                }
            } else {
                // Only reached when 0x18080 is clear, and then the tipping include's visibility is
                // not written.
                tippingVisibility = 0;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData<String> driverLabel;
                if (detailData != null) {
                    driverLabel = detailData.driverLabel;
                } else {
                    driverLabel = null;
                }
                // Local id 9, the driver label text.
                updateLiveDataRegistration(9, driverLabel);
                driverText = driverLabel != null ? driverLabel.getValue() : null;
            } else {
                driverText = null;
            }
        } else {
            paymentVisibility = 0;
            driverTextColor = 0;
            paymentText = null;
            driverText = null;
            tippingVisibility = 0;
            confirmClickListener = null;
            cryptoVisibility = 0;
            cancelText = null;
            cancelRideListener = null;
            placeListener = null;
        }
        // The four click handlers change only with the DetailViewModel or a full invalidate; the
        // header and footer include roots share the confirm listener.
        if ((dirtyFlags & 0x18000L) != 0L) {
            this.actionView.setOnClickListener(cancelRideListener);
            this.headerInclude.getRoot().setOnClickListener(confirmClickListener);
            this.cancelContainer.setOnClickListener(placeListener);
            this.footerInclude.getRoot().setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.headerInclude.getRoot().setVisibility(cryptoVisibility);
            this.footerInclude.getRoot().setVisibility(paymentVisibility);
        }
        // Each remaining view model is forwarded only when its own bit or the full invalidate is
        // set; for example, 0x14000 is the header view model bit 0x4000 plus 0x10000.
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.headerInclude.setProfile(headerData);
        }
        if ((dirtyFlags & 0x10400L) != 0L) {
            this.bodyInclude.setModel(listData);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            BindingAdapters.setText(this.labelDriver, driverText);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            this.labelDriver.setTextColor(driverTextColor);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            this.statusBar.getRoot().setVisibility(tippingVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0L) {
            this.statusBar.setViewModel(dialogData);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            BindingAdapters.setText(this.labelPayment, paymentText);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            BindingAdapters.setText(this.labelCancel, cancelText);
        }
        if ((dirtyFlags & 0x11000L) != 0L) {
            this.footerInclude.setViewModel(sheetData);
        }
        if ((dirtyFlags & 0x12000L) != 0L) {
            this.toolbarInclude.setStatus(pageData);
        }

        // The children run after the forwarded setters, so new view models reach their views in
        // this same pass.
        this.toolbarInclude.executePendingBindings();
        this.headerInclude.executePendingBindings();
        this.statusBar.executePendingBindings();
        this.footerInclude.executePendingBindings();
        this.bodyInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, so the screen is reported dirty until every
        // child has bound.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.statusBar.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.bodyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000 is part of every mask in executeBindings, so one pass rewrites everything;
            // each include is invalidated as well.
            this.dirtyFlags = 65536L;
        }
        this.toolbarInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.statusBar.invalidateAll();
        this.footerInclude.invalidateAll();
        this.bodyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
            Object object,
            int fieldId) {
        // Local ids follow the registration indexes: DetailViewModel LiveData at 0, 2, 4, 5, 7 and
        // 9, and included bindings at 1, 3, 6 and 8. Each handler sets bit 1 << id.
        switch (localFieldId) {
        case 0:
            return onChangeDetailCryptoSelected((LiveData) object, fieldId);
        case 1:
            return onChangeHeaderInclude((HeaderItemBinding) object, fieldId);
        case 2:
            return onChangeDetailPaymentText((LiveData) object, fieldId);
        case 3:
            return onChangeFooterInclude((ImageListBinding) object, fieldId);
        case 4:
            return onChangeDetailCancelText((LiveData) object, fieldId);
        case 5:
            return onChangeDetailDriverLabelColor((LiveData) object, fieldId);
        case 6:
            return onChangeToolbarInclude((StatusHeaderBinding) object, fieldId);
        case 7:
            return onChangeDetailTippingVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 8:
            return onChangeBodyInclude((CryptoBinding) object, fieldId);
        case 9:
            return onChangeDetailDriverLabel((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailCryptoSelected(LiveData<Boolean> cryptoSelected, int fieldId) {
        // Only field id 0, the value-changed signal, marks the bit; returning true asks the base
        // to rebind. The handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderInclude(HeaderItemBinding headerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailPaymentText(LiveData<String> paymentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterInclude(ImageListBinding footerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailCancelText(LiveData<String> cancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailDriverLabelColor(LiveData<Integer> driverLabelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(StatusHeaderBinding toolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailTippingVisible(androidx.lifecycle.MutableLiveData tippingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBodyInclude(CryptoBinding bodyInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailDriverLabel(LiveData<String> driverLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetailViewModel(DetailViewModel detailViewModel) {
        this.detailViewModel = detailViewModel;
        // 0x8000 triggers the listener, visibility and label blocks on the next pass.
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setHeaderViewModel(RideDetailsViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized (this) {
            // 0x4000 only reaches headerInclude.setProfile.
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setListViewModel(ItemViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            // 0x400 only reaches bodyInclude.setModel.
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setSheetViewModel(RideViewModel sheetViewModel) {
        this.sheetViewModel = sheetViewModel;
        synchronized (this) {
            // 0x1000 only reaches footerInclude.setViewModel.
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setDialogViewModel(HomeViewModel dialogViewModel) {
        this.dialogViewModel = dialogViewModel;
        synchronized (this) {
            // 0x800 only reaches statusBar.setViewModel.
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setPageViewModel(FormViewModel pageViewModel) {
        this.pageViewModel = pageViewModel;
        synchronized (this) {
            // 0x2000 only reaches toolbarInclude.setStatus.
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.statusBar.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.bodyInclude.setLifecycleOwner(lifecycleOwner);
    }

    public static class PlaceSelectListener implements View.OnClickListener {
        public DetailViewModel viewModel;

        @Override
        public void onClick(View view) {
            // The viewModel field is not read here; any click moves the flow to the place
            // selection state.
            FlowController.navigate(FlowState.PlaceSelect);
        }
    }

    public static class ConfirmClickListener implements View.OnClickListener {
        public DetailViewModel viewModel;

        @Override
        public void onClick(View view) {
            DetailViewModel viewModel = this.viewModel;
            // viewModel is set only when a DetailViewModel exists, and only then is this listener
            // attached; setting paymentSelect to true through l reports the click.
            viewModel.paymentSelect.l(Boolean.TRUE);
        }
    }

    public static class CancelRideListener implements View.OnClickListener {
        public DetailViewModel viewModel;

        @Override
        public void onClick(View view) {
            DetailViewModel viewModel = this.viewModel;
            // The fee is read from the shared PaymentStore, not from the view model.
            Long fee = (Long) PaymentStore.cancelFee.getValue();
            // A positive fee needs confirmation before the ride is cancelled
            if ((fee == null ? Long.valueOf(0L) : fee).longValue() > 0L) {
                viewModel.cancelConfirm.l(Boolean.TRUE);
            } else {
                // Example: a fee of null or 0 navigates straight to CancelRide, while a fee of 150
                // sets cancelConfirm instead.
                FlowController.navigate(FlowState.CancelRide);
            }
        }
    }
}
