/*
 * Applies the label, checked and enabled variables of RadioOptionBinding to a radio row. Each
 * setter stores its value and sets its own bit (0x1 label, 0x2 checked, 0x4 enabled), and j() sets
 * 0x8 for a full pass. c() takes and clears the bits, then updates only the affected properties:
 * the checked state through CompoundButtonBindingAdapter, the enabled state through
 * WhereToViewModel.setViewEnabled, and the caption text. No LiveData is observed, so n() always
 * returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ride.whereto.WhereToViewModel;
import com.dalsalin.client.R;

// Binding classes between xml views and view logic

public class RadioRowBinding extends RadioOptionBinding  {

    // dirty flag
    public long dirtyFlags = -1L;

    public RadioRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the ConstraintLayout root, 1 the caption TextView and 2 the
        // RadioButton.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, null, null));
    }

    private RadioRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[2], (TextView) bindings[1]);
        this.radioButton.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.captionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        boolean checked = false;
        boolean enabled = false;
        Boolean checked1 = this.checked;
        Boolean enabled1 = this.enabled;

        // Each mask pairs a setter's bit with the 0x8 full-rebind bit: 0xa for checked, 0xc for
        // enabled and 0x9 for label. For example, after setChecked(true) alone the flags are 0x2,
        // so only the radio button's checked state is reapplied, and the caption and enabled state
        // are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            checked = ViewDataBinding.s(checked1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            enabled = ViewDataBinding.s(enabled1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            WhereToViewModel.setViewEnabled(this.radioButton, enabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            j4.d_2.a(this.captionView, label);
        }
    }
    // dirty flag
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            // 0x8 is in all three masks, so the first pass applies the label, checked and enabled
            // state together.
            dirtyFlags = 0x8L;
        }
        q();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        q();
    }
    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        q();
    }
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        q();
    }


}
