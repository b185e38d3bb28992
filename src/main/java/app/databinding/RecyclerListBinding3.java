/*
 * Binding for a layout whose ConstraintLayout root holds one RecyclerView with id list, which is
 * passed to RecyclerBinding. There are no observed fields, so executeBindings only clears the flag
 * set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import app.payment.business.PaymentItems;


public class RecyclerListBinding3 extends RecyclerBinding {

    /**
     * invalidateAll sets this to 2, the only bit this class uses; hasPendingBindings is true for
     * any nonzero value, including the initial -1.
     */
    public long dirtyFlags = -1L;

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the list at 1, as sViewsWithIds assigns.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];

        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.list, 1);
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public void setItems(PaymentItems items) {

    }
}
