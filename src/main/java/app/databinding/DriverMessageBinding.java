/*
 * Binds a message input row whose root is a TextInputLayout holding one EditText, with no
 * variables or observed values; the flag methods only track whether the first bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalsalin.client.R;

public class DriverMessageBinding extends EditTextBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.ViewIds.et_driver_message, 1);
    }

    public DriverMessageBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 2 covers the root at index 0 and the EditText mapped to index 1.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 2, null, viewIdToIndex));
    }

    private DriverMessageBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (EditText) objects[1]);
        ((TextInputLayout) objects[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    /**
     * Nothing is bound, so a pass only clears the pending flag.
     */
    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    /**
     * There are no observed fields (local count 0), so every change notice is rejected.
     */
    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
