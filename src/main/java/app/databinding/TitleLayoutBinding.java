/*
 * Binds a layout with one title TextView and no variables. The constructor finds the view by id
 * and hands it to the base, and the flag methods only track the pending first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class TitleLayoutBinding extends TextBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.ViewIds.title, 1);
    }

    public TitleLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 2 covers the root at index 0 and the title at index 1.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 2, null, viewIdToIndex));
    }

    private TitleLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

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
            // Any non-zero value makes h() report pending work until c() clears it.
            dirtyFlags = 1L;
        }
        q();
    }

    /**
     * With no observed fields, every change notice returns false and marks nothing.
     */
    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
