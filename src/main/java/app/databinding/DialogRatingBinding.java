/*
 * Concrete binding for the rating dialog layout. It maps the root ConstraintLayout and four child
 * views into the slots that RatingItemBinding3 expects. The layout has no binding expressions, so
 * executeBindings only clears the dirty bits that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalin.client.R;

public class DialogRatingBinding extends RatingItemBinding3 {
  /**
   * Maps each child view id to its index in the array that mapBindings fills. Index 0 is the root,
   * so 5 slots are requested below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.ViewIds.driver_icon, 1);
    sViewsWithIds.put(R.ViewIds.driver_name, 2);
    sViewsWithIds.put(R.ViewIds.rating, 3);
    sViewsWithIds.put(R.ViewIds.loading, 4);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1. In
   * either case hasPendingBindings reports true until executeBindings clears it.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public DialogRatingBinding(DataBindingComponent boundComponent, View root) {
    this(boundComponent, root, mapBindings(boundComponent, root, 5, null, sViewsWithIds));
  }

  private DialogRatingBinding(DataBindingComponent boundComponent, View root, Object[] bindings) {
    super(boundComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (ProgressBar) bindings[4],
        (RatingBar) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the data binding library can look it up from the view.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
}
