/*
 * Shows a string value in the label of a checkable list item. setValue stores the string, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags, then writes the value into labelView through BindingAdapters.bindText when either bit
 * is set. The checked image and the separator are located but never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalsalin.client.R;
import adapters.BindingAdapters;

public class CheckedItemBinding extends ValueBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.ViewIds.checked, 2);
        viewIdMap.put(R.ViewIds.separator, 3);
    }

    public CheckedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, labelView at 1, and the two IDs listed in viewIdMap at 2 and
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CheckedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int fieldId, Object valueObj, int sub) {
        boolean result = false;
        return result;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setValue arriving while binding
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final java.lang.String periodValue = this.value;


        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // label is written even while value is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.labelView, periodValue);
        }
    }
}
