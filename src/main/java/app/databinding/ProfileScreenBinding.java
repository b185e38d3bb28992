/*
 * Abstract binding for a screen with back and right buttons, an avatar and an icon, name and
 * subtitle texts, three layouts, an item list, and count, rating and price texts, driven by one
 * DestinationViewModel through setModel. Constructor parameter names differ from the fields they
 * fill: back fills backButton, bannerImage fills rightButton, bookButton fills avatarView,
 * duration fills nameText, fleetName fills subtitleText, footer fills footerLayout,
 * headerContainer fills headerLayout and infoRow fills bodyLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ride.pickup.DestinationViewModel;

public abstract class ProfileScreenBinding extends ViewDataBinding {
  public DestinationViewModel mModel;
  public final ImageButton backButton;
  public final ImageButton rightButton;
  public final ImageView avatarView;
  public final ImageView iconView;
  public final TextView nameText;
  public final TextView subtitleText;
  public final LinearLayout footerLayout;
  public final LinearLayout headerLayout;
  public final LinearLayout bodyLayout;
  public final RecyclerView itemList;
  public final TextView countText;
  public final TextView ratingText;
  public final TextView priceText;

  public ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageButton back, ImageButton bannerImage, ImageView bookButton,
      ImageView iconView, TextView duration, TextView fleetName, LinearLayout footer,
      LinearLayout headerContainer, LinearLayout infoRow, RecyclerView itemList,
      TextView countText, TextView ratingText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.rightButton = bannerImage;
    this.avatarView = bookButton;
    this.iconView = iconView;
    this.nameText = duration;
    this.subtitleText = fleetName;
    this.footerLayout = footer;
    this.headerLayout = headerContainer;
    this.bodyLayout = infoRow;
    this.itemList = itemList;
    this.countText = countText;
    this.ratingText = ratingText;
    this.priceText = priceText;
  }

  public abstract void setModel(DestinationViewModel viewModel);
}
