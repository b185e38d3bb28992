/*
 * Abstract binding base for a summary row on a ConstraintLayout. It stores three text lines, a
 * start icon, an end icon and an action text, with a SummaryViewModel variable set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fentetix.summary.SummaryViewModel;

public abstract class ListItemBinding4 extends ViewDataBinding {


  public final ConstraintLayout rootLayout;
  public final TextView textPrimary;
  public final TextView textSecondary;
  public final TextView textTertiary;
  public final ImageView iconStart;
  public final ImageView iconEnd;
  public final TextView textAction;

  /**
   * Of the views passed in, the two progress views and the price, status, date, promotion and
   * amount texts are not stored. Only the root, the three main texts, both icons and the action
   * text become fields.
   */
  public ListItemBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, View frontProgress, ConstraintLayout RootView,
      TextView PrimaryText, TextView SecondaryText, TextView TertiaryText,
      TextView PriceText, TextView StatusText, TextView DateText,
      TextView PromotionText, TextView AmountText, ImageView StartImage,
      ImageView EndImage, TextView ActionText, View frontProgress2) {
    super(_bindingComponent, _root, _localFieldCount);

    this.rootLayout = RootView;

    this.textPrimary = PrimaryText;

    this.textSecondary = SecondaryText;

    this.textTertiary = TertiaryText;

    this.iconStart = StartImage;

    this.iconEnd = EndImage;

    this.textAction = ActionText;

  }

  /**
   * Set by concrete subclasses; this base class does not read it.
   */
  public app.fentetix.summary.SummaryViewModel viewModel;
  public abstract void setViewModel(SummaryViewModel ViewModel);

}
