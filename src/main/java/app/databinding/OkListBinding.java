/*
 * Binds a fare-details list layout to FareDetailsViewModel. The view model's only effect here is a
 * click listener on the OK container, which calls FlowController.back() when a view model is
 * bound. setViewModel marks bit 0x1 and requests a rebind. executeBindings then attaches the
 * listener, or null when no view model is set. Nothing is observed, so onFieldChange returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fare.breakdown.FareDetailsViewModel;
import app.flow.FlowController;
import com.dalsalin.client.R;

import java.util.Objects;

public class OkListBinding extends ListHeaderBinding {
    // Names this binding uses for its layout variables or views.
    public final FrameLayout okButton;
    public FareDetailsViewModel mViewModel;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 and 3. Slot 1 is a TextView found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.ok_container, 3);
    }
    // listeners
    @Nullable
    public OkClickListener mViewModelBackOnClickAndroidViewViewOnClickListener;

    public OkListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OkListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[3]
            );
        // The FrameLayout at slot 3 is both passed to ListHeaderBinding and kept here as okButton.
        this.okButton = (FrameLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.okButton.setTag(null);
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
        FareDetailsViewModel viewModel = mViewModel;
        OkClickListener viewModelBackOnClickAndroidViewViewOnClickListener = null;

        // Mask 3 is viewModel (0x1) or full refresh (0x2).
        if ((dirtyFlags & ((long) 3)) != 0) {

                if (viewModel != null) {
                    if (mViewModelBackOnClickAndroidViewViewOnClickListener == null) {
                        // The listener is created once and retargeted on later passes to whichever
                        // view model is current.
                        mViewModelBackOnClickAndroidViewViewOnClickListener = new OkClickListener();
                    }
                    viewModelBackOnClickAndroidViewViewOnClickListener = mViewModelBackOnClickAndroidViewViewOnClickListener;
                    viewModelBackOnClickAndroidViewViewOnClickListener.value = viewModel;
                }

        }
        if ((dirtyFlags & ((long) 3)) != 0) {
            // With a null view model the local listener stays null, so the button's click listener
            // is cleared.
            this.okButton.setOnClickListener(viewModelBackOnClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 48 is the viewModel variable id, and any other id returns false.
        if (48 == variableId) {
            setViewModel((FareDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FareDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public static class OkClickListener implements View.OnClickListener {
        public FareDetailsViewModel value;

        @Override
        public void onClick(View view) {
            // Throws NullPointerException if the button is clicked while no view model is set. The
            // value is not read for anything else.
            Objects.requireNonNull(value);
            FlowController flowController = FlowController.INSTANCE;
            FlowController.back();
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
