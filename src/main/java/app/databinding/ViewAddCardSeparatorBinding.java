/*
 * Binds a layout that is only a root view with no expressions. The constructor maps the root,
 * clears its tag and registers this binding on it, and executeBindings just clears the dirty bits
 * that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class ViewAddCardSeparatorBinding extends BaseViewBinding {
  public long dirtyFlags = 0xffffffffffffffffL;

  public ViewAddCardSeparatorBinding(DataBindingComponent boundComponent, View root) {
    // mapBindings with one slot returns just the root view at index 0.
    super(boundComponent, root, 0, (View) ViewDataBinding.mapBindings(boundComponent, root, 1, null, null)[0]);
    ((View) super.root).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
