/*
 * Binds a three-text row to a BookingSummary. setSummary sets bit 0x1 and invalidateAll sets 0x2.
 * Whenever either is set, executeBindings reads three strings from the summary and writes them to
 * the three text views through BindingAdapters.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalin.client.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking3.BookingSummary;
import app.binding.BindingAdapters;

public class RowOrderPaymentBinding extends TextRowBinding {
  public long dirtyFlags = 0xffffffffffffffffL;

  public RowOrderPaymentBinding(DataBindingComponent boundComponent, View root) {
    // Four slots: the root ConstraintLayout at 0 and the three text views at 1 to 3.
    this(boundComponent, root, mapBindings(boundComponent, root, 4, null, null));
  }

  private RowOrderPaymentBinding(DataBindingComponent boundComponent, View root, Object[] bindings) {
    super(boundComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.amountText.setTag(null);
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
    // The summary field is read once into a local, so the whole pass works on one reference even
    // if setSummary runs meanwhile.
    BookingSummary bookingSummary = summary;
    String bookingSummarySubtitle;
    String bookingSummaryValue3 = null;
    String bookingSummaryTitle;
    // 0x3 covers both bits, so the row is rewritten on any setSummary call or full invalidate.
    long dirtyFlagsAndBR_summary = dirtyFlags & 0x3L;
    // With a null summary all three strings stay null, and the block below still runs, passing
    // null to each text view.
    if (dirtyFlagsAndBR_summary != 0 && bookingSummary != null) {
      bookingSummarySubtitle = bookingSummary.getSubtitle();
      bookingSummaryTitle = bookingSummary.getTitle();
      bookingSummaryValue3 = bookingSummary.getValue3();
    }
    else {
      bookingSummaryTitle = null;
      bookingSummarySubtitle = null;
    }
    if ((dirtyFlagsAndBR_summary) != 0) {
      BindingAdapters.setText(this.titleText, bookingSummaryValue3);
      BindingAdapters.setText(this.subtitleText, bookingSummaryTitle);
      BindingAdapters.setText(this.amountText, bookingSummarySubtitle);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSummary(BookingSummary summary) {
    this.summary = summary;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    requestRebind();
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
      // Assigning 0x2 rather than ORing still triggers a full rewrite, because 0x2 is in the 0x3
      // mask.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
