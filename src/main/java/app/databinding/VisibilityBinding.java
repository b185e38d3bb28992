/*
 * Shows or hides a RelativeLayout container based on a view model's visibleLiveData, which is
 * observed in slot 0. An emission with field id 0 marks bit 0x1, and setViewModel marks bit 0x2
 * and requests a rebind. executeBindings then reads the current value and sets the container to
 * VISIBLE for true, or GONE for false or null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import lm.DriverListViewModel;
import app.items.ItemModel;

public class VisibilityBinding extends ContainerBinding {
    // Names this binding uses for its layout variables or views.
    public DriverListViewModel mViewModel;

    public VisibilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used for visibleLiveData.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisible = false;
        // The stored view model is read as an ItemModel, the same type that setViewModel takes.
        ItemModel viewModel = (ItemModel) mViewModel;
        LiveData<Boolean> viewModelVisibleLiveData = null;
        Boolean viewModelVisibleLiveDataValue = null;
        int containerVisibility = 0;

        if ((dirtyFlags & ((long) 7)) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleLiveData
                    viewModelVisibleLiveData = viewModel.visibleLiveData;
                }
                // Points slot 0 at the current LiveData, so later emissions reach onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, viewModelVisibleLiveData);

                if (viewModelVisibleLiveData != null) {
                    // read viewModel.visibleLiveData.getValue()
                    viewModelVisibleLiveDataValue = viewModelVisibleLiveData.getValue();
                }

                // A null value becomes false, which happens when there is no view model or the
                // LiveData has no value, so the container is GONE. An emitted true gives VISIBLE.
                viewModelVisible = ViewDataBinding.safeUnbox(viewModelVisibleLiveDataValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelVisible) {
                            // These bits only record the branch in the local copy, and mDirtyFlags
                            // is not touched.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // visible ? View.VISIBLE : View.GONE
                containerVisibility = viewModelVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & ((long) 7)) != 0) {
            this.container.setVisibility(containerVisibility);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within mask 7, so the first pass reads the LiveData and registers the
                // observer.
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
        // 48 is the viewModel variable id. The value must be an ItemModel, otherwise a
        // ClassCastException is thrown.
        if (48 == variableId) {
            setViewModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleLiveData(androidx.lifecycle.MutableLiveData viewModelVisibleLiveData, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): visible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
