/*
 * Abstract data-binding holder for a layout with three image views and three text views, all kept
 * as final fields. A concrete subclass passes the view references to the constructor and
 * implements setProfile to bind a RideDetailsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.methods.RideDetailsViewModel;

public abstract class CryptoBinding extends ViewDataBinding {
  public final TextView detailText;
  public final ImageView avatarImage;
  public final ImageView iconImage;
  public final ImageView badgeImage;
  public final TextView subtitleText;
  public final TextView nameText;
  public RideDetailsViewModel viewState;

  public CryptoBinding(Object boundComponent, View root, int localFieldId, ImageView avatarImage,
      TextView nameText, ImageView badgeImage, TextView subtitleText, TextView detailText,
      TextView viewName, ImageView iconImage) {
    // The third argument goes straight to ViewDataBinding as its count of observed local fields.
    super(boundComponent, root, localFieldId);
    this.detailText = detailText;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
  }

  public abstract void setProfile(RideDetailsViewModel viewState);
}
