/*
 * Binds a single button's text and enabled state. setTitle and setFlag store their values and set
 * bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings applies the text when 0x1 or 0x4
 * is set (mask 0x5) and the enabled state when 0x2 or 0x4 is set (mask 0x6).
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowHistoryDetailsBottomButtonBinding extends ButtonSectionBinding {
  public long dirtyFlags = 0xffffffffffffffffL;

  public RowHistoryDetailsBottomButtonBinding(DataBindingComponent boundComponent, View root) {
    // Two slots: the root ConstraintLayout at 0 and the button at 1.
    this(boundComponent, root, mapBindings(boundComponent, root, 2, null, null));
  }

  private RowHistoryDetailsBottomButtonBinding(DataBindingComponent boundComponent, View root, Object[] bindings) {
    super(boundComponent, root, 0,
        (Button) bindings[1]);
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean androidBooleanFlag = false;
    String item = text;
    Boolean boolFlag = flag;
    // For example, after only setTitle the flags are 0x1. Then 0x1 & 0x5 is non-zero and 0x1 & 0x6
    // is zero, so only the text changes.
    long dirtyFlagsAndBR_item = dirtyFlags & 0x5L;
    long dirtyFlagsAndBR_flag = dirtyFlags & 0x6L;
    if (dirtyFlagsAndBR_flag != 0) {
      // safeUnbox turns a null Boolean into false, so setFlag(null) disables the button.
      androidBooleanFlag = ViewDataBinding.safeUnbox(boolFlag);
    }
    if (dirtyFlagsAndBR_item != 0) {
      TextViewBindingAdapter.setText(this.button, item);
    }
    if (dirtyFlagsAndBR_flag != 0) {
      this.button.setEnabled(androidBooleanFlag);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTitle(String title) {
    this.text = title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }

  @Override
  public void setFlag(Boolean flag) {
    this.flag = flag;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in both masks, so the next pass sets both the text and the enabled state.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
