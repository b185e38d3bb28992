/*
 * Concrete ProgressTextBinding for a layout whose only mapped view is its ConstraintLayout root,
 * with no variables or observed fields. Its flags only track whether a rebind is owed:
 * invalidateAll sets 0x1 and requests one, and executeBindings clears the flags without touching
 * any view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class LayoutBinding extends ProgressTextBinding {

  public long dirtyFlags = -1;


  public LayoutBinding(DataBindingComponent bindingComponent, View
      root) {
    // A single-slot bindings array with no include or id map means only the root is looked up.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so no LiveData is ever registered, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0);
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
    return false;
  }

}
