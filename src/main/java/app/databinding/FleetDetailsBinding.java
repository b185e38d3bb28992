/*
 * Sets up a binding with no variables for a layout that holds a single fragment container. The
 * constructor passes slot 1 to BaseViewBinding, clears the root layout's tag, tags root with this
 * binding and marks it fully dirty. executeBindings has no views to update, so it only clears the
 * mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.dalsalin.client.R;

public class FleetDetailsBinding extends BaseViewBinding  {

    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // The fragment container has no binding tag, so it is found by id and placed in slot 1.
        sViewIdMap.put(R.id.fleet_details_fragment, 1);
    }

    // bit 0: full rebind
    public long mDirtyFlags = -1L;

    public FleetDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: slot 0 is the root ConstraintLayout and slot 1 is the fragment
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIdMap));
    }
    private FleetDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        final ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false once the first pass has run.
            mDirtyFlags = 0;
        }
    }
}
