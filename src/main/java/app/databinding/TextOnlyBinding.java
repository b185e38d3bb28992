/*
 * Concrete ProgressTextBinding whose root is a single TextView, with no variables or observed
 * fields; its dirty flags only record that a rebind is owed. invalidateAll sets 0x1 and requests
 * one, and executeBindings clears the flags without updating the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class TextOnlyBinding extends ProgressTextBinding {

  /**
   * Starts at -1 so the binding stays pending until the first executeBindings.
   */
  public long dirtyFlags = -1;


  public TextOnlyBinding(DataBindingComponent bindingComponent, View
      root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextOnlyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    ((TextView) bindings[0]).setTag(null);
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
    // With no registered fields, no change ever marks this binding dirty.
    return false;
  }

}
