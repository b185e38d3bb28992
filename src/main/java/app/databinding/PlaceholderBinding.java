/*
 * Binding for a variable-free layout: construction clears the root's plain tag, tags the root with
 * this binding and invalidates, and each later bind pass merely resets the dirty flags, so no view
 * is ever written here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalsalin.client.R;

public class PlaceholderBinding extends ProgressTextBinding  {
    /**
     * The -1 start value is replaced by 1 in the constructor's invalidateAll call;
     * hasPendingBindings stays true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
            , null
            , null));
    }
    private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
