/*
 * Concrete binding for a chat message row with three text variants: another sender's message, the
 * user's own message and a system line. The constructor locates the views once through viewIdMap,
 * hands them to the base class, tags the root with this binding and marks everything dirty. There
 * are no variables or observed fields, so executeBindings only clears the flags and onFieldChange
 * always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class ChatMessageBinding extends ChatMessageBaseBinding  {

    /**
     * Maps layout view IDs to slots in the array that mapBindings fills; slot 0 is the root, so
     * the listed slots start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.ViewIds.left_other, 1);
        viewIdMap.put(R.ViewIds.text_other, 2);
        viewIdMap.put(R.ViewIds.status_other, 3);
        viewIdMap.put(R.ViewIds.right_me, 4);
        viewIdMap.put(R.ViewIds.text_me, 5);
        viewIdMap.put(R.ViewIds.status_me, 6);
        viewIdMap.put(R.ViewIds.text_system, 7);
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 1 goes first and
        // slot 4 second, then 6, 3, 5, 2 and 7.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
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
