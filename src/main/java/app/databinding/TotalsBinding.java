/*
 * Abstract binding holder for a totals row that keeps a label, a value text and a divider view.
 * The constructor takes the divider between the two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TotalsBinding extends ViewDataBinding {
  public final TextView amountLabel;
  public final TextView amountValue;
  public final View divider;

  public TotalsBinding(Object boundComponent, View root, int localFieldId, TextView amountLabel,
      View divider, TextView amountValue) {
    super(boundComponent, root, localFieldId);
    this.amountLabel = amountLabel;
    this.divider = divider;
    this.amountValue = amountValue;
  }
}
