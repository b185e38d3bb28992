/*
 * Binds one selectable row to a CostCenter and shows its description in the title view. It
 * observes no LiveData, so only setViewModel or invalidateAll cause an update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import expense.business.CostCenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;

public class SelectableItemBinding extends ItemHeaderBinding {
    /**
     * Name, check icon and separator carry ids but no expressions; they take slots 2, 3 and 4,
     * while the root is slot 0 and the title slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 marks a new view model and bit 1 a full invalidate, and mask 3 covers both; every bit
     * is set until the constructor's invalidateAll stores 2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.checked, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public SelectableItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Takes the views already mapped from the layout, so they can be handed to the super constructor.
    private SelectableItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr2) {
        // Zero observable local fields, which matches onFieldChange returning false.
        super(dataBindingComponent, view, 0, (ImageView) objArr2[3], (TextView) objArr2[1], (TextView) objArr2[2], (View) objArr2[4]);
        this.title.setTag((Object) null);
        ((ConstraintLayout) objArr2[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CostCenter costCenter = this.viewModel;
        String str2 = null;
        // Example: after setViewModel the flags are 1, 1 & 3 is nonzero, and the description is
        // written; with a null view model the title gets null text.
        long changed = j & 3;
        if (changed != 0 && costCenter != null) {
            str2 = costCenter.getDescription();
        }
        if (changed != 0) {
            BindingAdapters.setText(this.title, str2);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Storing 2 instead of OR-ing still meets mask 3, so the next pass rewrites the title.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Sets bit 0, notifies property observers with id 9, then requests a rebind.
     */
    @Override
    public void setViewModel(CostCenter costCenter) {
        this.viewModel = costCenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
