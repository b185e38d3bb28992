/*
 * Binds a list screen to a PaymentMethodsListViewModel and shows its empty-state container only
 * while the model's showEmpty LiveData is true. Setting the view model, a LiveData change and
 * invalidateAll each OR a bit into dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of the bits, re-registers the observer and writes the container's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.methods.PaymentMethodsListViewModel;

import com.dalsalin.client.R;

public class MethodsListBinding extends RecordsListBinding {

    /**
     * Only the list view is looked up by id, in slot 2 of the bindings array; slot 0 is the root
     * and slot 1 the empty container.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * 0x1 marks a showEmpty change, 0x8 a new view model and 0x10 a full invalidate; 32 and 64 are
     * set during binding. Every access is under synchronized(this).
     */
    public long dirtyFlags;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.methods_list, 2);
    }

    public MethodsListBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private MethodsListBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2],
                (RelativeLayout) bindings[1]);
        // -1 marks every bit dirty until invalidateAll narrows it to 16.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the root, the empty container and the list.
        return mapBindings(bindingComponent, root, 3, null, VIEW_IDS);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentMethodsListViewModel listData = this.recordsViewModel;
        // 0x19 is 0x1, 0x8 and 0x10 together, the only bits that affect the container.
        long emptyDirty = dirtyFlags & 0x19L;
        int visibility = 0;
        if (emptyDirty != 0L) {
            LiveData showEmpty;
            if (listData != null) {
                showEmpty = listData.showEmpty;
            } else {
                showEmpty = null;
            }
            // Local id 0 routes later showEmpty changes to onFieldChange.
            updateLiveDataRegistration(0, showEmpty);
            boolean show = safeUnbox(showEmpty != null ? (Boolean) showEmpty.getValue() : null);
            if (emptyDirty != 0L) {
                dirtyFlags |= show ? 64L : 32L;
            }
            // Example: showEmpty true leaves visibility 0 (VISIBLE); false, a null value or no
            // model gives 8 (GONE).
            if (!show) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.emptyContainer.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies inside the 0x19 mask, so the next pass recomputes the container.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeRecordsViewModelColor((androidx.lifecycle.MutableLiveData) object,
                    fieldId);
        }
        return false;
    }
    private boolean onChangeRecordsViewModelColor(androidx.lifecycle.MutableLiveData color,
            int fieldId) {
        // Field id 0 is the value-change signal; returning true asks the base to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRecordsViewModel(PaymentMethodsListViewModel recordsViewModel) {
        this.recordsViewModel = recordsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Property id 48 tells binding observers that this variable changed; bit 0x8 makes the
        // next pass read the new model's showEmpty.
        notifyPropertyChanged(48);
        requestRebind();
    }
}
