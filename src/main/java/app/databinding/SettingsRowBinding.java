/*
 * Binds a toggle row from three variables. enabled shows or hides toggleIcon, rightIndicator and
 * badge together, label fills toggleText, and selected shows or hides leftIndicator. Each setter
 * stores its value, sets one dirty bit under the lock and requests a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose bit or the invalidate bit 8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalin.client.R;
import adapters.TextAdapter;

public class SettingsRowBinding extends ToggleRowBinding {

    /**
     * Binding indexes of the views that have ids but no bindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // separator has an id but no binding, so it sits at fixed slot 6 of the 7-slot array.
        VIEW_ID_MAP.put(R.id.separator, 6);
    }

    // values
    public long mDirtyFlags = -1L;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    /**
     * Slot 0 is the root ConstraintLayout, and slots 1 to 5 are tagged bound views passed to the
     * base in this order.
     */
    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[2],
                (TextView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (View) bindings[6]);

        // initialize
        toggleIcon.setTag(null);
        // The binding tags that mapBindings relied on are cleared from each view.
        toggleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        leftIndicator.setTag(null);
        rightIndicator.setTag(null);
        badge.setTag(null);

        // views
        root.setTag(R.id.dataBinding, this);

        // invalidate
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // dirty flags
        long dirtyFlags;
        // Copying and zeroing the flags under the lock keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // variables
        final Boolean enabled = this.enabled;
        final String label = this.label;
        final Boolean selected = this.selected;

        // holders
        int enabledView;
        int selectedView = 0;

        // long flags
        final long enabledFlag = dirtyFlags & 9L;

        // READ enabled
        if (enabledFlag != 0L) {
            // Mask 9 is setEnabled's bit 1 or the invalidate bit 8, and null unboxes to false.
            // Example: enabled = null makes toggleIcon, rightIndicator and badge GONE.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlag != 0L) {
                // Bits 16 to 128 only record the branch taken; no SET mask tests them.
                dirtyFlags |= enabledValue ? 32L : 16L;
            }
            if (!enabledValue) {
                enabledView = View.GONE;
            } else {
                enabledView = View.VISIBLE;
            }
        } else {
            // This placeholder is never applied, because the SET step uses the same mask 9.
            enabledView = 0;
        }

        // READ selected
        final long selectedFlag = dirtyFlags & 12L;
        if (selectedFlag != 0L) {
            // Mask 12 is setSelected's bit 4 or the invalidate bit. Example: selected TRUE makes
            // leftIndicator VISIBLE, while FALSE or null makes it GONE.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedFlag != 0L) {
                dirtyFlags |= selectedValue ? 128L : 64L;
            }
            selectedView = selectedValue ? View.VISIBLE : View.GONE;
        }

        // SET bindings
        if ((dirtyFlags & 9L) != 0L) {
            // The three views share one visibility value, so they appear or vanish together.
            toggleIcon.setVisibility(enabledView);
            rightIndicator.setVisibility(enabledView);
            badge.setVisibility(enabledView);
        }
        if ((dirtyFlags & 10L) != 0L) {
            // Mask 10 is setLabel's bit 2 or the invalidate bit.
            TextAdapter.setText(toggleText, label);
        }
        if ((dirtyFlags & 12L) != 0L) {
            leftIndicator.setVisibility(selectedView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any setter or invalidate bit is still unconsumed.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces pending bits with bit 8, which all three SET masks include, so
            // the next pass rewrites every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since localFieldCount is 0.
        return false;
    }

    // setSelected
    @Override
    public void setSelected(Boolean selected) {
        // Bit 4 refreshes only leftIndicator. notifyPropertyChanged informs this binding's
        // property listeners, and requestRebind schedules the pass.
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    // setLabel
    @Override
    public void setLabel(String label) {
        // Bit 2 refreshes only toggleText.
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // setEnabled
    @Override
    public void setEnabled(Boolean enabled) {
        // Bit 1 refreshes the three views driven by enabled.
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
