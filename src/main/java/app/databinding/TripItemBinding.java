/*
 * Binds a trip list row of ten child views found by id, with no variables or observed values.
 * Apart from handing the views to the base, it only tracks through dirtyFlags whether the first
 * bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class TripItemBinding extends InfoBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.ViewIds.icon, 1);
        viewIdToIndex.put(R.ViewIds.time, 2);
        viewIdToIndex.put(R.ViewIds.info_line_1, 3);
        viewIdToIndex.put(R.ViewIds.info_line_2, 4);
        viewIdToIndex.put(R.ViewIds.payment_container, 5);
        viewIdToIndex.put(R.ViewIds.payment_icon, 6);
        viewIdToIndex.put(R.ViewIds.total, 7);
        viewIdToIndex.put(R.ViewIds.payment_status, 8);
        viewIdToIndex.put(R.ViewIds.chevron, 9);
        viewIdToIndex.put(R.ViewIds.separator, 10);
    }

    public TripItemBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 11 covers the root at index 0 and the ten mapped ids at indexes 1 to 10.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 11, null, viewIdToIndex));
    }

    private TripItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The views go to the base in the alphabetical order of their ids, starting with the
        // chevron at index 9 and ending with total at index 7, not in index order.
        super(bindingComponent, view, 0, (ImageView) objects[9], (ImageView) objects[1], (TextView) objects[3], (TextView) objects[4], (LinearLayoutCompat) objects[5], (ImageView) objects[6], (TextView) objects[8], (View) objects[10], (TextView) objects[2], (TextView) objects[7]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Lets the binding be fetched from the root view under the dataBinding key.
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
            // Bit 1 marks the pending first bind, and c() clears it.
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
