/*
 * Binds a screen made of an included top bar and a RecyclerView of options, forwarding the
 * FormViewModel to the top bar's setStatus. Setters and the included binding's change callback set
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, applies the status when bit 0x2 or 0x8 is set, and then runs the included binding.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also reach into the included binding, so
 * it never falls out of step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import app.form.FormViewModel;
import terms.LegalLinks;

public class LegalActivityBinding extends RecyclerSectionBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

  static {
    // The top_bar__layout include sits inside the root at index 0 and is mapped to slot 1 of the
    // bindings array.
    INCLUDES.setIncludes(0,
      new String[] {"top_bar__layout"},
      new int[] {1},
      new int[] {R.layout.top_bar__layout});
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.ViewIds.options, 2);
  }

  public long dirtyFlags = 0xffffffffffffffffL;

  public LegalActivityBinding(DataBindingComponent boundComponent, View root) {
    this(boundComponent, root, mapBindings(boundComponent, root, 3, INCLUDES, sViewsWithIds));
  }

  private LegalActivityBinding(DataBindingComponent boundComponent, View root, Object[] bindings) {
    // There is one observed local field, id 0, which is the included top bar handled in
    // onFieldChange.
    super(boundComponent, root, 1,
        (RecyclerView) bindings[2],
        (StatusHeaderBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(section);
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
    FormViewModel viewModel = this.viewModel;
    // 0xa combines 0x2 from setViewModel with 0x8 from invalidateAll. A change reported only by
    // the top bar (0x1) does not re-apply the status.
    if ((dirtyFlags & 0xaL) != 0) {
      section.setStatus(viewModel);
    }
    // The included binding is executed on every pass, whether or not any bit here was set.
    executeBindingsOn(section);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        {
          return onChangeSection((StatusHeaderBinding) object, fieldId);
        }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (section.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    section.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    section.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(FormViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    requestRebind();
  }

  @Override
  public void setItem(LegalLinks item) {
  }

  private boolean onChangeSection(StatusHeaderBinding SectionILastSection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
