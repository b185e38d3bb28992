/*
 * Connects a cost-center search screen to CostCenterSearchViewModel. The searchQuery LiveData
 * fills the name input, and the view model's filterHandler is attached as a watcher on that input.
 * The cancel button gets a listener that dispatches ClearFlagAndRunAction and then calls the view
 * model's onCancel if one is set. setViewModel and LiveData emissions set dirty bits and request a
 * rebind. executeBindings takes and clears those bits under the lock, then updates only the views
 * whose mask they hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.ClearFlagAndRunAction;
import app.payment.business.CostCenterSearchViewModel;
import app.state.ActionDispatcher;
import app.ui.TextChangeWatcher;
import app.ui.binding.EditTextBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsalin.client.R;

import java.util.Objects;

public class CostCenterSearchBinding extends NameEntryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 5 of the six-slot array. Slots 0 to 2 are the root, the name
        // input and the cancel button, which are found by tag.
        sViewsWithIds.put(R.id.search_icon, 3);
        sViewsWithIds.put(R.id.search_input_layout, 4);
        sViewsWithIds.put(R.id.cost_centers_list, 5);
    }
    // listeners
    @Nullable
    public SearchClickListener mViewModelSearchOnClickAndroidViewViewOnClickListener;

    public CostCenterSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CostCenterSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class hold one observer slot, which is used for
        // viewModel.searchQuery.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (TextInputLayout) bindings[4]
            );
        this.cancelBtn.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x4, which lies inside both mask 7 and mask 6, so the first pass refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared inside the lock, so a change that lands while views are being
            // updated sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        String viewModelSearchQueryValue = null;
        TextChangeWatcher viewModelFilterHandler = null;
        LiveData<String> viewModelSearchQuery = null;
        CostCenterSearchViewModel viewModel = this.viewModel;
        SearchClickListener viewModelSearchOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & ((long) 7)) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.searchQuery;
                }

                // Mask 6 is viewModel (0x2) or full refresh (0x4), so a searchQuery change alone
                // (0x1) skips this block. For dirty 0x1, 0x1&7 is nonzero but 0x1&6 is zero, so
                // only the input text is rewritten.
                if ((dirtyFlags & ((long) 6)) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterHandler
                        viewModelFilterHandler = viewModel.filterHandler;
                        if (mViewModelSearchOnClickAndroidViewViewOnClickListener == null) {
                            // One listener instance is created once and then retargeted to the
                            // current view model on each later pass.
                            mViewModelSearchOnClickAndroidViewViewOnClickListener = new SearchClickListener();
                        }
                        viewModelSearchOnClickAndroidViewViewOnClickListener = mViewModelSearchOnClickAndroidViewViewOnClickListener;
                        viewModelSearchOnClickAndroidViewViewOnClickListener.value = viewModel;
                    }
                }
                // Points observer slot 0 at the current searchQuery, so later emissions reach
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryValue = viewModelSearchQuery.getValue();
                }
        }
        if ((dirtyFlags & ((long) 6)) != 0) {
            this.cancelBtn.setOnClickListener(viewModelSearchOnClickAndroidViewViewOnClickListener);
            EditTextBindings.addWatcher(this.nameInput, viewModelFilterHandler);
        }
        if ((dirtyFlags & ((long) 7)) != 0) {
            j4.d_2.a(this.nameInput, viewModelSearchQueryValue);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id for viewModel. Any other id returns false to report that the
        // variable is not handled here.
        if (48 == variableId) {
            setViewModel((CostCenterSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CostCenterSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 hits both masks, so the query, the listener and the watcher are all reread
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQuery((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(LiveData<String> viewModelSearchQuery, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 hits only mask 7, so just the input text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public static class SearchClickListener implements View.OnClickListener {
        public CostCenterSearchViewModel value;

        @Override
        public void onClick(View view) {
            CostCenterSearchViewModel viewModel = this.value;
            // Throws NullPointerException if no view model is bound or it has no dispatcher, and
            // nothing is dispatched in that case.
            Objects.requireNonNull(viewModel);
            ActionDispatcher dispatcher = viewModel.getDispatcher();
            Objects.requireNonNull(dispatcher);
            // The action is dispatched before onCancel runs, and onCancel is skipped when it is
            // null.
            dispatcher.dispatch(new ClearFlagAndRunAction(null));
            no.a_2<co.q_2> onCancel = viewModel.onCancel;
            if (onCancel != null) {
                onCancel.f();
            }
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchQuery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
