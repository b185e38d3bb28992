/*
 * Binds a list view model's showEmptyState LiveData to the visibility of an empty-state text view
 * placed over a list. Bit 1 marks that LiveData (slot 0), bit 2 a new view model and bit 4 a full
 * rebind. Setters and onFieldChange set these bits and request a rebind, and executeBindings
 * consumes them under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import orders.ListViewModel;

public class ListBinding2 extends ListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding expressions, so mapBindings finds it by id at
        // index 2.
        sViewsWithIds.put(R.id.list, 2);
    }

    public ListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views have to be mapped before they can be handed to the superclass constructor.
    private ListBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // One local field, the single showEmptyState slot; views[2] is the list and views[1] the
        // empty text.
        super(bindingComponent, view, 1, (RecyclerView) views[2], (TextView) views[1]);
        // Overwritten with 4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((ConstraintLayout) views[0]).setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ListViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits, so any change recomputes the visibility.
        long maskedFlags = dirtyFlags & 7L;
        int visibility = 0;
        if (maskedFlags != 0L) {
            LiveData<Boolean> showEmptyState;
            if (viewModel != null) {
                showEmptyState = viewModel.showEmptyState;
            } else {
                showEmptyState = null;
            }

            this.updateLiveDataRegistration(0, showEmptyState);
            boolean show = ViewDataBinding.safeUnbox(showEmptyState != null ? showEmptyState.getValue() : null);
            if (maskedFlags != 0L) {
                // 16 or 8 record the branch on the local copy only; both lie above mask 7 and
                // change nothing below.
                dirtyFlags |= show ? 16L : 8L;
            }

            // The empty text is VISIBLE (0) when showEmptyState is true, and GONE (8) when it is
            // false or null.
            if (!show) {
                visibility = 8;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.emptyText.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit, inside mask 7.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes the next pass read and register the new view model's showEmptyState.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 exists. A fieldId of 0 sets bit 1 and returns true; anything else returns
        // false.
        if(localFieldId != 0) {
            return false;
        }

        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }
}
