/*
 * Binds three view models into a detail screen with two included layouts. cardModel supplies eight
 * click handlers and seven LiveData values that drive durationText's text, several visibilities
 * and actionFrame's enabled state; sectionModel and textModel are handed on to headerBinding and
 * footerBinding. Each setter or observed LiveData sets one dirty bit and requests a rebind.
 * executeBindings takes the bits under the lock, recomputes only the values whose masks match,
 * writes the views, then runs both included bindings. Observed LiveData use local field slots 0–2,
 * 4–6 and 8, while slots 3 and 7 arrive as the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.analytics.EventTracker;
import bindingadapters.ViewBindingAdapters;
import com.dalsalin.client.R;
import imagebinding.VehicleViewModel;
import app.renritor.FentetixDetailsViewModel;
import app.payment.methods.RideViewModel;

public class RidePaymentBinding extends BaseDetailBinding  {
    // Names this binding uses for its layout variables or views.
    public final FrameLayout contentFrameInclude;
    public final LinearLayout contentLinearLayout;
    public final FrameLayout actionFrame;

    /**
     * Thirteen slots; both includes sit on the root (index 0), with layout__fentetix_icon_large
     * landing in slot 10 and row__payment_method in slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(13);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout__fentetix_icon_large", "row__payment_method"}, new int[]{10, 11}, new int[]{R.layout.layout__fentetix_icon_large, R.layout.row__payment_method});
        VIEW_IDS = new SparseIntArray();
        // separator0 is found by id and stored in slot 12.
        VIEW_IDS.put(R.id.separator0, 12);
    }
    /**
     * Filled from slot 8 in this class's constructor rather than by the base class.
     */
    public final TextView durationText;
    // listeners
    public SendClickListener sendClickListener;
    /**
     * Cached listener objects, created on first need in executeBindings and then reused; each
     * matching pass points their viewModel at the current cardModel.
     */
    public CancelClickListener cancelClickListener;
    public RefreshClickListener refreshClickListener;
    public PayClickListener payClickListener;
    public ScanClickListener scanClickListener;
    public RemoveClickListener removeClickListener;
    public AddClickListener addClickListener;
    public EditClickListener editClickListener;
    /**
     * Bits 0x1, 0x2, 0x4, 0x10, 0x20, 0x40 and 0x100 mark the cardModel LiveData in slots 0, 1, 2,
     * 4, 5, 6 and 8; 0x8 and 0x80 mark the included bindings; 0x200 is sectionModel, 0x400
     * textModel, 0x800 cardModel and 0x1000 full invalidation. The initial -1 is overwritten by
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RidePaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private RidePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed local fields, matching the nine ids handled in onFieldChange.
        super(bindingComponent, root, 9
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageListBinding) bindings[11]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[9]
            , (View) bindings[12]
            , (View) bindings[6]
            , (IconTextBinding2) bindings[10]
            );
        // These three fields alias base-class views, so listeners and visibility set through them
        // land on contentFrame, contentLayout and footerFrame.
        this.contentFrameInclude = this.contentFrame;
        this.contentLinearLayout = this.contentLayout;
        this.actionFrame = this.footerFrame;
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.durationText = (TextView) bindings[8];
        this.durationText.setTag(null);
        // Linking each include back to this binding, here and for footerBinding below, forwards
        // any rebind it requests to this binding.
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        this.contentFrameInclude.setTag(null);
        this.contentLinearLayout.setTag(null);
        this.actionFrame.setTag(null);
        this.captionText.setTag(null);
        this.divider.setTag(null);
        if (this.footerBinding != null) {
            this.footerBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes arriving during the pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final RideViewModel model = this.sectionModel;
        final VehicleViewModel item = this.textModel;
        final FentetixDetailsViewModel model1 = this.cardModel;
        // model.titleLiveData.getValue()
        String modelTitleLiveDataValue = null;
        // model.primaryVisibility.getValue()
        int modelPrimaryVisibilityValue = 0;
        // model.placeholderVisibility.getValue()
        int modelPlaceholderVisibilityValue = 0;
        // model.statusLive.getValue()
        int modelStatusLiveValue = 0;
        // model.title.getValue()
        int modelTitleValue = 0;
        // model.statusVisibility.getValue()
        int modelStatusVisibilityValue = 0;
        // model.ringingState.getValue()
        boolean modelIsItemEnabled = false;
        // When a pass matching 0x1800 runs without a cardModel, these nulls remove the click
        // handlers from all eight views.
        SendClickListener modelSendClick = null;
        CancelClickListener modelCancelClick = null;
        RefreshClickListener modelRefreshClick = null;
        PayClickListener modelPayClick = null;
        AddClickListener modelAddClick = null;
        RemoveClickListener modelRemoveClick = null;
        ScanClickListener modelScanClick = null;
        EditClickListener modelEditClick = null;

        // 0x1977 is every bit except 0x8, 0x80, 0x200 and 0x400, so this block runs when
        // cardModel, one of its LiveData or a full invalidation changed; include changes and the
        // other two models skip it.
        if ((dirtyFlags & 0x1977L) != 0) {
            // 0x1800 means cardModel was set or everything was invalidated. Example:
            // setCardModel(m) sets 0x800, this test passes, and all eight listeners end up holding
            // m.
            if ((dirtyFlags & 0x1800L) != 0 && model1 != null) {
                // Reusing the cached object avoids allocating a new listener on each pass; only
                // its viewModel is replaced.
                if (this.sendClickListener == null) {
                    this.sendClickListener = new SendClickListener();
                }
                modelSendClick = this.sendClickListener;
                modelSendClick.viewModel = model1;

                if (this.cancelClickListener == null) {
                    this.cancelClickListener = new CancelClickListener();
                }
                modelCancelClick = this.cancelClickListener;
                modelCancelClick.viewModel = model1;

                if (this.refreshClickListener == null) {
                    this.refreshClickListener = new RefreshClickListener();
                }
                modelRefreshClick = this.refreshClickListener;
                modelRefreshClick.viewModel = model1;

                if (this.payClickListener == null) {
                    this.payClickListener = new PayClickListener();
                }
                modelPayClick = this.payClickListener;
                modelPayClick.viewModel = model1;

                if (this.addClickListener == null) {
                    this.addClickListener = new AddClickListener();
                }
                modelAddClick = this.addClickListener;
                modelAddClick.viewModel = model1;

                if (this.removeClickListener == null) {
                    this.removeClickListener = new RemoveClickListener();
                }
                modelRemoveClick = this.removeClickListener;
                modelRemoveClick.viewModel = model1;

                if (this.scanClickListener == null) {
                    this.scanClickListener = new ScanClickListener();
                }
                modelScanClick = this.scanClickListener;
                modelScanClick.viewModel = model1;

                if (this.editClickListener == null) {
                    this.editClickListener = new EditClickListener();
                }
                modelEditClick = this.editClickListener;
                modelEditClick.viewModel = model1;
            }
            if((dirtyFlags & 0x1801L) != 0) {
                    LiveData<String> modelTitleLiveData = null;
                    if (model1 != null) {
                        modelTitleLiveData = model1.titleLiveData;
                    }
                // Re-registers slot 0 against the current LiveData, so its later changes call
                // onFieldChange with id 0; a null here leaves the slot unobserved.
                updateLiveDataRegistration(0, modelTitleLiveData);
                if (modelTitleLiveData != null) {
                    // A missing model or an unset LiveData leaves the text null.
                    modelTitleLiveDataValue = modelTitleLiveData.getValue();
                }
            }
            if((dirtyFlags & 0x1802L) != 0) {
                LiveData modelPrimaryVisibility = null;
                if (model1 != null) {
                    modelPrimaryVisibility = model1.primaryVisibility;
                }
                updateLiveDataRegistration(1, modelPrimaryVisibility);
                // safeUnbox turns a null value into 0, which setVisibility treats as View.VISIBLE.
                modelPrimaryVisibilityValue = ViewDataBinding.safeUnbox(modelPrimaryVisibility != null ? (Integer) modelPrimaryVisibility.getValue() : null);
            }
            if((dirtyFlags & 0x1804L) != 0) {
                LiveData modelPlaceholderVisibility = null;
                if (model1 != null) {
                    modelPlaceholderVisibility = model1.placeholderVisibility;
                }
                updateLiveDataRegistration(2, modelPlaceholderVisibility);
                modelPlaceholderVisibilityValue = ViewDataBinding.safeUnbox(modelPlaceholderVisibility != null ? (Integer) modelPlaceholderVisibility.getValue() : null);
            }
            if((dirtyFlags & 0x1810L) != 0) {
                LiveData<Integer> modelStatusLive = null;
                if (model1 != null) {
                    modelStatusLive = model1.statusLive;
                }
                // Slot 4, not 3: onFieldChange gives slot 3 to headerBinding.
                updateLiveDataRegistration(4, modelStatusLive);
                modelStatusLiveValue = ViewDataBinding.safeUnbox(modelStatusLive != null ? modelStatusLive.getValue() : null);
            }
            if((dirtyFlags & 0x1820L) != 0) {
                LiveData<Integer> modelTitle = null;
                if (model1 != null) {
                    modelTitle = model1.title;
                }
                updateLiveDataRegistration(5, modelTitle);
                // This value is passed to durationText.setVisibility below.
                modelTitleValue = ViewDataBinding.safeUnbox(modelTitle != null ? modelTitle.getValue() : null);
            }
            if((dirtyFlags & 0x1840L) != 0) {
                LiveData modelStatusVisibility = null;
                if (model1 != null) {
                    modelStatusVisibility = model1.statusVisibility;
                }
                updateLiveDataRegistration(6, modelStatusVisibility);
                modelStatusVisibilityValue = ViewDataBinding.safeUnbox(modelStatusVisibility != null ? (Integer) modelStatusVisibility.getValue() : null);
            }
            if((dirtyFlags & 0x1900L) != 0) {
                LiveData modelRingingState = null;
                if (model1 != null) {
                    modelRingingState = model1.ringingState;
                }
                // Slot 8, because slot 7 belongs to footerBinding; a null or unset value unboxes
                // to false.
                updateLiveDataRegistration(8, modelRingingState);
                modelIsItemEnabled = ViewDataBinding.safeUnbox(modelRingingState != null ? (Boolean) modelRingingState.getValue() : null);
            }
        }
        // Handler mapping: titleText edit, iconView send, subtitleText pay, header root add,
        // contentFrameInclude remove, contentLinearLayout refresh, actionFrame cancel, captionText
        // scan.
        if((dirtyFlags & 0x1800L) != 0) {
            titleText.setOnClickListener(modelEditClick);
            iconView.setOnClickListener(modelSendClick);
            subtitleText.setOnClickListener(modelPayClick);
            // The add handler goes on the included header's root view, not on a view of this
            // layout.
            headerBinding.mRoot.setOnClickListener(modelAddClick);
            contentFrameInclude.setOnClickListener(modelRemoveClick);
            contentLinearLayout.setOnClickListener(modelRefreshClick);
            actionFrame.setOnClickListener(modelCancelClick);
            captionText.setOnClickListener(modelScanClick);
        }
        // One primary-visibility value is shared by titleText and divider.
        if((dirtyFlags & 0x1802L) != 0) {
            this.titleText.setVisibility(modelPrimaryVisibilityValue);
            this.divider.setVisibility(modelPrimaryVisibilityValue);
        }
        if((dirtyFlags & 0x1801L) != 0) {
            j4.d_2.a(this.durationText, modelTitleLiveDataValue);
        }
        if((dirtyFlags & 0x1820L) != 0) {
            // durationText's visibility comes from the title LiveData, separately from its text in
            // slot 0.
            this.durationText.setVisibility(modelTitleValue);
        }
        if((dirtyFlags & 0x1840L) != 0) {
            // statusVisibility shows or hides the whole included header, which is also the add
            // handler's target.
            headerBinding.mRoot.setVisibility(modelStatusVisibilityValue);
        }
        // 0x1200 means sectionModel was set or everything was invalidated; the RideViewModel goes
        // straight to headerBinding.
        if ((dirtyFlags & 0x1200L) != 0) {
            headerBinding.setViewModel(model);
        }
        if((dirtyFlags & 0x1804L) != 0) {
            // Only contentLinearLayout follows placeholderVisibility.
            this.contentLinearLayout.setVisibility(modelPlaceholderVisibilityValue);
        }
        if((dirtyFlags & 0x1900L) != 0) {
            // Passes the ringingState boolean for actionFrame, the same view that carries the
            // cancel handler.
            ViewBindingAdapters.setViewEnabled(this.actionFrame, modelIsItemEnabled);
        }
        if((dirtyFlags & 0x1810L) != 0) {
            this.captionText.setVisibility(modelStatusLiveValue);
        }
        // 0x1400 means textModel was set or everything was invalidated; the VehicleViewModel goes
        // to footerBinding.
        if ((dirtyFlags & 0x1400L) != 0) {
            footerBinding.setViewModel(item);
        }
        // Both includes run on every pass, after their view models are set above, so they bind
        // those values without waiting for their own rebind.
        footerBinding.executePendingBindings();
        headerBinding.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since this binding executes them.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any bits already set; 0x1000 alone passes every mask in
            // executeBindings, so a full pass still recomputes everything.
            mDirtyFlags = 0x1000L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData or include was registered under, so each case must
        // match the slot numbers used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitleLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeModelPrimaryVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeModelPlaceholderVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeHeaderBinding((ImageListBinding) object, fieldId);
            case 4 :
                return onChangeModelStatusLive((LiveData) object, fieldId);
            case 5 :
                return onChangeModelTitle((LiveData) object, fieldId);
            case 6 :
                return onChangeModelStatusVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeFooterBinding((IconTextBinding2) object, fieldId);
            case 8 :
                return onChangeModelRingingState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTitleLiveData(LiveData ModelTitleLiveData, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the base requests a rebind; other ids are
        // ignored. The handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrimaryVisibility(androidx.lifecycle.LiveData ModelPrimaryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlaceholderVisibility(androidx.lifecycle.LiveData ModelPlaceholderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ImageListBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // No mask in executeBindings reads 0x8; the pass it triggers matters only
                    // because headerBinding.executePendingBindings runs at its end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusLive(LiveData ModelStatusLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(LiveData ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusVisibility(androidx.lifecycle.MutableLiveData ModelStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(IconTextBinding2 FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Like 0x8, bit 0x80 only triggers a pass; footerBinding binds itself at that
                    // pass's end.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRingingState(androidx.lifecycle.MutableLiveData ModelRingingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTextModel(VehicleViewModel item) {
        // Stored before the bit is set, so the following pass reads the new model.
        this.textModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public void setSectionModel(RideViewModel model) {
        // 0x200 reaches only the hand-off to headerBinding, since 0x1977 excludes it.
        this.sectionModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public void setCardModel(FentetixDetailsViewModel model) {
        // 0x800 passes every cardModel-driven mask, so a new cardModel re-wires the listeners,
        // swaps all seven LiveData registrations and rewrites every view this class sets from
        // cardModel.
        this.cardModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    /**
     * Each listener forwards one click to the cardModel it was last given; viewModel is assigned
     * before the listener is attached, and only from a non-null cardModel.
     */
    public static class SendClickListener implements android.view.View.OnClickListener{
        public FentetixDetailsViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
                // Hands Boolean.TRUE to viewModel.sendClicked; the other flag-style listeners do
                // the same with their own field.
                this.viewModel.sendClicked.l(Boolean.TRUE);
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public FentetixDetailsViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
                // Cancel calls a method on the view model instead of handing it a flag.
                this.viewModel.cancel();
        }
    }
    public static class RefreshClickListener implements android.view.View.OnClickListener{
        public FentetixDetailsViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
                this.viewModel.refreshClicked.l(Boolean.TRUE);
        }
    }
    public static class PayClickListener implements android.view.View.OnClickListener{
        public FentetixDetailsViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
                this.viewModel.payClicked.l(Boolean.TRUE);
        }
    }
    public static class ScanClickListener implements android.view.View.OnClickListener{
        public FentetixDetailsViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
                // The tracking event is recorded before the scan flag is handed to the view model.
                EventTracker.instance.trackAction(EventTracker.Action.MMScanFromDetailsAction);
                this.viewModel.scanClicked.l(Boolean.TRUE);
        }
    }
    public static class RemoveClickListener implements android.view.View.OnClickListener{
        public FentetixDetailsViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
                this.viewModel.removeClicked.l(Boolean.TRUE);
        }
    }
    public static class AddClickListener implements android.view.View.OnClickListener{
        public FentetixDetailsViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
                this.viewModel.addClicked.l(Boolean.TRUE);
        }
    }
    public static class EditClickListener implements android.view.View.OnClickListener{
        public FentetixDetailsViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
                this.viewModel.editClicked.l(Boolean.TRUE);
        }
    }

}
