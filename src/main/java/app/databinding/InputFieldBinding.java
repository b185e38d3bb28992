/*
 * Binding for a titled text-input field with error text: it locates three views through viewIdMap
 * and passes them to TitleInputBaseBinding. No variables are bound, so executeBindings only clears
 * the dirty flags and onFieldChange reports no change. hasPendingBindings is true only after
 * invalidateAll, until the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class InputFieldBinding extends TitleInputBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public long mDirtyFlags = -1L;

    static {
        // Slot numbers index the array from mapBindings; the root takes slot 0, so these start at
        // 1.
        viewIdMap.put(R.ViewIds.title, 1);
        viewIdMap.put(R.ViewIds.input, 2);
        viewIdMap.put(R.ViewIds.error, 3);
    }

    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three listed IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no LiveData or observable is watched.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int fieldId, Object valueObj, int sub) {
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
