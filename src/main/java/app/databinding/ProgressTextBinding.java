/*
 * Abstract base for text-and-progress layouts whose constructors only forward the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {


  public ProgressTextBinding(Object obj, View root, int localFieldCount
  ) {
    super(obj, root, localFieldCount);
  }

  /**
   * The text view and progress indicator are accepted but not stored.
   */
  public ProgressTextBinding(Object obj, View root, int localFieldCount,
      TextView TextView, ProgressBar ProgressIndicator) {
    super(obj, root, localFieldCount);
  }

}
