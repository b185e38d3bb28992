/*
 * Concrete binding for a layout with no variables and no observed fields. It tags its root with
 * itself and marks one dirty bit, and when asked to bind it only clears that bit, so no view is
 * written.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalsalin.client.R;

public class DividerBinding extends ProgressTextBinding  {
    /**
     * Starts at -1, but the constructor's invalidateAll call overwrites it with 1, so a new
     * binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
            , null
            , null));
    }
    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
