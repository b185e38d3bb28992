/*
 * Binds an error layout with a title, a message and a back button, none of which receive data
 * here. mapBindings fills slots from the id table, the constructor passes the three views to
 * LabelValueBaseBinding, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalin.client.R;

public class ServiceErrorBinding extends LabelValueBaseBinding  {

    /**
     * Slot 0 is the root; the title, message and back button take slots 1 to 3, which is why
     * mapBindings is told to size the array at 4.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.service_title, 1);
        VIEW_IDS.put(R.id.service_message, 2);
        VIEW_IDS.put(R.id.back, 3);
    }
    public long mDirtyFlags = -1L;

    public ServiceErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private ServiceErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the slots in reverse order: button (3), message (2), title (1).
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
