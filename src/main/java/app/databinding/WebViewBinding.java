/*
 * Binds a BaseSessionAction card item into an included web-view layout held as headerView, a
 * WebViewBinding2. setCardItem stores the item and flags 0x2, and invalidateAll sets 0x4 and also
 * invalidates the included binding. executeBindings hands the item to headerView.setWebModel when
 * either bit is set, then always runs the included binding's own pass. Pending state, lifecycle
 * owner and invalidation are forwarded to the child, so the pair rebinds together.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalin.client.R;

import webview.BaseSessionAction;

public class WebViewBinding extends CardBaseBinding {

  public static final IncludedLayouts includes;

  static {
    // The two-slot array puts the include in slot 1, inflated from layout__webview under the root
    // in slot 0.
    includes = new IncludedLayouts(2);
    includes.setIncludes(0, new String[] { "layout__webview" },
        new int[] { 1 }, new int[] { R.layout.layout__webview });
  }

  public long dirtyFlags = -1;

  public WebViewBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, null));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field observes the included binding itself, reported to onFieldChange as slot 0.
    super(bindingComponent, root, 1,
        (WebViewBinding2) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.headerView != null) {
      // Linking the child back to this binding routes the child's rebind requests through the
      // containing binding.
      this.headerView.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseSessionAction cardItem = this.mCardItem;
    // 0x6 combines the card item bit 0x2 and invalidate 0x4; a header change alone (0x1) does not
    // reset the web model.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerView.setWebModel(cardItem);
    }
    // runs the bindings of the included layout
    executeBindingsOn(this.headerView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so callers see pending until both bindings
    // have run.
    if (this.headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    // Invalidating the child too makes sure the included layout is fully rebound along with this
    // one.
    this.headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    switch (localFieldId) {
      case 0:
        return onChangeHeaderView((WebViewBinding2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderView(final WebViewBinding2 HeaderView,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
    super.setLifecycleOwner(lifecycle_owner);
    // The included binding gets the same owner, so its LiveData observers follow the same
    // lifecycle.
    this.headerView.setLifecycleOwner(lifecycle_owner);
  }

  @Override
  public void setCardItem(BaseSessionAction CardItem) {
    // The item is stored before flag 0x2 is raised, so the requested rebind passes the new item to
    // the header.
    this.mCardItem = CardItem;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

}
