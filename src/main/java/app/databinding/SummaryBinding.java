/*
 * Abstract binding for a ride summary card with a container, texts and an action button, which
 * takes a RideInfoViewModel through setViewModel. The constructor stores distanceTag as titleText
 * and durationTag as subtitleText, while container, actionButton, statusText and footerText keep
 * their names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ride2.RideInfoViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
  public RideInfoViewModel mViewModel;
  public final ConstraintLayout container;
  public final TextView titleText;
  public final TextView subtitleText;
  public final Button actionButton;
  public final TextView statusText;
  public final TextView footerText;

  public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView distanceTag, TextView durationTag, TextView priceTag,
      TextView progressText, TextView rateLabel, Button actionButton,
      TextView statusText, TextView footerText, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = distanceTag;
    this.subtitleText = durationTag;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(RideInfoViewModel viewModel);
}
