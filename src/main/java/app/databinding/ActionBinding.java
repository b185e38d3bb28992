/*
 * Abstract data-binding base that keeps typed references to a layout's container, title, subtitle,
 * detail text, badge text, icon and button, plus a RideViewModel variable that concrete subclasses
 * fill through setViewModel. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ride.cancel.RideViewModel;

public abstract class ActionBinding extends ViewDataBinding {


  public final LinearLayout container;
  public final TextView textTitle;
  public final Button actionButton;
  public final TextView textSubtitle;
  public final TextView textDetail;
  public final ImageView iconView;
  public final TextView textBadge;

  public ActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ContainerView, TextView TitleText,
      Button ActionButton, TextView SubtitleText, TextView PriceText,
      ImageView ProviderIcon, TextView PromotionText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.container = ContainerView;

    this.textTitle = TitleText;

    this.actionButton = ActionButton;

    this.textSubtitle = SubtitleText;

    // The price view is exposed as textDetail and the promotion view as textBadge, so callers must
    // pass views in parameter order, not by field name.
    this.textDetail = PriceText;

    this.iconView = ProviderIcon;

    this.textBadge = PromotionText;

  }

  /**
   * Concrete subclasses set this; the base class itself never reads it.
   */
  public app.ride.cancel.RideViewModel viewModel;
  public abstract void setViewModel(RideViewModel ViewModel);


}
