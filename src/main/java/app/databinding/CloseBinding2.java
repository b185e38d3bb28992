/*
 * Binding for a layout holding one close image under a ConstraintLayout root. It has no variables
 * or expressions, so its flags only record that a rebind was asked for: invalidateAll sets 0x1 and
 * requests one, executeBindings just clears the flags, and hasPendingBindings stays true until
 * that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class CloseBinding2 extends ImageOnlyBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The close image sits in slot 1 of the two-slot bindings array, and slot 0 is the root
    // layout.
    sViewsWithIds.put(R.id.close, 1);
  }

  /**
   * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public CloseBinding2(DataBindingComponent bindingComponent, View
      root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private CloseBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    // No observable fields are registered (local field count 0), so this always reports no change.
    return false;
  }

}
