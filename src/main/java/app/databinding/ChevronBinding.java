/*
 * Concrete binding for a row with a title text, a separator and a chevron image, which pushes the
 * label variable into the title through BindingAdapters.setText. setLabel flags bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock before applying the text, so a change made during a pass is picked up by the next
 * one.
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

public class ChevronBinding extends LabelBinding2 {
  // Names this binding uses for its layout variables or views.
  public String label;

  /**
   * Maps views that have ids but no expressions to their slots in the bindings array: separator to
   * 2 and chevron to 3. Slot 0 is the root layout and slot 1 is the title text.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.separator, 2);
    sViewsWithIds.put(R.id.chevron, 3);
  }

  /**
   * Starts at -1, with all bits set, so the binding reports pending work before its first pass.
   */
  public long dirtyFlags = -1;

  public ChevronBinding(DataBindingComponent bindingComponent, View
      root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ChevronBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (TextView) bindings[1],
        (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clearing the tags on the root layout and the title removes the binding markers that
    // mapBindings used to locate them.
    this.titleText.setTag(null);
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
    java.lang.String label = this.label;
    // 0x3 joins the label bit 0x1 and the invalidate bit 0x2. For example, right after
    // construction the flags are 0x2, so the title is set with a null label even if setLabel was
    // never called.
    if ((dirtyFlags & 0x3L) != 0) {

      app.utils.BindingAdapters.setText(this.titleText, label);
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
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    return false;
  }

  @Override
  public void setLabel(String Label) {
    // The value is stored before the flag is raised, so the rebind it triggers reads the new
    // label.
    this.label = Label;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

}
