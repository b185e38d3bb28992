/*
 * Binds a label, separator and value layout that has no variables. Construction maps three child
 * views by id, and each later binding pass only clears the dirty flags without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

/**
 * Binding for the label/value layout with a label, a separator and a value view.
 */
public class LabelValueBinding2 extends LabelValueBaseBinding {

    /**
     * Maps the label, separator and value ids to slots 1, 2 and 3; slot 0 is the root, which gives
     * mapBindings the four slots it is asked for.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static
    {
        VIEW_IDS.put(R.id.label, 1);
        VIEW_IDS.put(R.id.separator, 2);
        VIEW_IDS.put(R.id.value, 3);
    }

    public LabelValueBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private LabelValueBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (TextView) bindings[1], (View) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**  Executes binding operations. */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit set here; any nonzero value keeps hasPendingBindings true until
            // the next pass clears it.
            dirtyFlags = 4 /*0x4L*/ ;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
