/*
 * Binds a suggestions panel to a WhereToViewModel. Three Boolean LiveData fields (empty, loading
 * and refreshing) drive visibilities, an enabled state and the picker's text color. The model
 * itself supplies the card outline and the two click listeners. setModel and LiveData changes set
 * dirty bits, and executeBindings snapshots and clears them under the lock, recomputes the dirty
 * sections and then writes views. The two listener objects are created once, cached, and
 * re-pointed at the current model on each pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.client.R;

import java.util.Objects;

import app.analytics.EventTracker;
import app.ride.whereto.WhereToViewModel;
import outline.CardOutline;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;

public class SuggestionsBinding extends app.databinding.ListButtonBinding  {
    // Names this binding uses for its layout variables or views.
    public final android.widget.Button picker;
    public WhereToViewModel mModel;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        // These ids take slots 6 and 7 of the eight-slot array that mapBindings fills; slots 1 to
        // 5 hold the tagged views and slot 0 the root.
        sViewsWithIds.put(R.id.suggestions, 7);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    public WhereToTapListener mModelWhereToTapListener;
    /**
     * Both listener fields start null and are filled on the first pass that has a model; after
     * that, executeBindings only swaps the model inside them.
     */
    @Nullable
    public ToggleListener mModelToggleListener;

    public SuggestionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SuggestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots: 0 for empty, 1 for loading and 2 for refreshing.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6], (android.widget.ImageButton) bindings[1], (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        // picker is another name for actionButton, so both fields refer to the same Button.
        this.picker = this.actionButton;
        this.closeButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.picker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is the full-rebind bit. Every section mask below (0x19, 0x1a, 0x18, 0x1c)
                // includes 0x10, so all of them run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted by id; setModel is the only way to supply the model.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indices passed to updateLiveDataRegistration; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot only when fieldId is 0 and then reports true. For example,
     * loading (slot 1) sets 0x2, which later reruns only the 0x1a section, meaning the picker's
     * text color.
     */
    private boolean onChangeModelEmpty(androidx.lifecycle.MutableLiveData ModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshing(androidx.lifecycle.MutableLiveData ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable WhereToViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 3 marks a new model and reruns every section, because each mask includes 0x8.
            // That pass re-registers the three LiveData slots on the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // view writes marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhereToViewModel model = mModel;
        int modelEmptyVisibility = 0;
        boolean modelNotEmpty = false;
        int modelLoadingTextColor = 0;
        WhereToTapListener modelWhereToTapListener = null;
        ToggleListener modelToggleListener = null;
        int modelRefreshingCloseVisibility = 0;
        CardOutline modelOutline = null;
        int modelRefreshingProgressVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A missing model, a missing LiveData or a null value unboxes to false. That gives
            // visibility 8 (View.GONE) for mboundView4 and a true notEmpty passed for mboundView5.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.LiveData modelEmpty = null;
                    if (model != null) {
                        // read model.empty
                        modelEmpty = model.empty;
                    }
                    updateLiveDataRegistration(0, modelEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.empty.getValue())
                    boolean modelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEmpty != null ? (java.lang.Boolean) modelEmpty.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelEmptyGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.empty.getValue()) ? 0 : 8
                    modelEmptyVisibility = ((modelEmptyGetValue) ? (0) : (8));
                    // read !(model.empty.getValue())
                    modelNotEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!modelEmptyGetValue);
            }
            // While loading is true, the picker text gets colorTextInfo; otherwise it gets
            // colorTextMain. getColorFromResource resolves the color against the picker's context.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.lifecycle.LiveData modelLoading = null;
                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    updateLiveDataRegistration(1, modelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loading.getValue())
                    boolean modelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoading != null ? (java.lang.Boolean) modelLoading.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loading.getValue()) ? @color/colorTextInfo : @color/colorTextMain
                    modelLoadingTextColor = ((modelLoadingGetValue) ? (getColorFromResource(this.picker, R.color.colorTextInfo)) : (getColorFromResource(this.picker, R.color.colorTextMain)));
            }
            // This section needs the model itself, so with a null model it is skipped and the
            // outline and both listeners stay null. The 0x18 writes then clear the outline and the
            // click listeners on the views.
            if (((dirtyFlags & 0x18L) != 0) && (model != null)) {

                    // read model.outline
                    modelOutline = model.outline;

                modelWhereToTapListener = mModelWhereToTapListener;
                if (modelWhereToTapListener == null) {
                    modelWhereToTapListener = new WhereToTapListener();
                    mModelWhereToTapListener = modelWhereToTapListener;
                }
                    // Re-pointing the cached listener makes clicks act on the latest model without
                    // creating a new object on each bind.
                    modelWhereToTapListener.value = model;

                modelToggleListener = mModelToggleListener;
                if (modelToggleListener == null) {
                    modelToggleListener = new ToggleListener();
                    mModelToggleListener = modelToggleListener;
                }
                    modelToggleListener.value = model;
            }
            // When refreshing is true, the close button gets 4 (View.INVISIBLE, still taking
            // space) and the progress bar gets 0 (VISIBLE). When it is false they get 0 and 8
            // (GONE); a null value counts as false.
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.lifecycle.LiveData modelRefreshing = null;
                    if (model != null) {
                        // read model.refreshing
                        modelRefreshing = model.refreshing;
                    }
                    updateLiveDataRegistration(2, modelRefreshing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.refreshing.getValue())
                    boolean modelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRefreshing != null ? (java.lang.Boolean) modelRefreshing.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelRefreshingGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.refreshing.getValue()) ? 4 : 0
                    modelRefreshingCloseVisibility = ((modelRefreshingGetValue) ? (4) : (0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.refreshing.getValue()) ? 0 : 8
                    modelRefreshingProgressVisibility = ((modelRefreshingGetValue) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setOutlineProvider exists only from API 21, so older builds skip the outline but
            // still get the click listeners.
            if(getBuildSdkInt() >= 21) {
                this.closeButton.setOutlineProvider(modelOutline);
                this.picker.setOutlineProvider(modelOutline);
            }
            this.mboundView5.setOnClickListener(modelWhereToTapListener);
            this.picker.setOnClickListener(modelToggleListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.closeButton.setVisibility(modelRefreshingCloseVisibility);
            this.mboundView2.setVisibility(modelRefreshingProgressVisibility);
        }
        // These writes depend only on empty and the model, so a loading or refreshing change
        // leaves them alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(modelEmptyVisibility);
            // mboundView5 carries the where-to tap listener and receives notEmpty through
            // WhereToViewModel.setViewEnabled.
            WhereToViewModel.setViewEnabled(this.mboundView5, modelNotEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.picker.setTextColor(modelLoadingTextColor);
        }
    }
    /**
     * Click listener for mboundView5. A model must have been bound first, since requireNonNull
     * throws a NullPointerException when value is null. It then records the where-to action
     * through EventTracker before calling openWhereTo(null).
     */
    public static class WhereToTapListener implements android.view.View.OnClickListener{
        public WhereToViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            WhereToViewModel value = this.value;
            Objects.requireNonNull(value);
            Checks.checkNotNullParameter(arg0, "v");
            EventTracker.instance.trackAction(EventTracker.Action.WhereToTapAction);
            value.openWhereTo(null);
        }
    }
    /**
     * Click listener for the picker. It also throws when no model has been bound, and it calls
     * openWhereTo(null) without recording any tracking event.
     */
    public static class ToggleListener implements android.view.View.OnClickListener{
        public WhereToViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            WhereToViewModel value = this.value;
            Objects.requireNonNull(value);
            Checks.checkNotNullParameter(arg0, "v");
            // Only reacts while the list is not empty.
            if (!Checks.areEqual(value.empty.getValue(), Boolean.TRUE)) {
                value.openWhereTo(null);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.empty
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model.refreshing
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): !(model.refreshing.getValue())
        flag 6 (0x40L): model.refreshing.getValue()
        flag 7 (0x80L): !(model.loading.getValue())
        flag 8 (0x100L): model.loading.getValue()
        flag 9 (0x200L): !(model.empty.getValue())
        flag 10 (0x400L): model.empty.getValue()
        flag 11 (0x800L): !(model.refreshing.getValue())
        flag 12 (0x1000L): model.refreshing.getValue()
    flag mapping end*/
}
