/*
 * Abstract binding for a screen that combines three included bindings with an arrow icon, a button
 * container and a note, driven by five view models that subclasses set. The constructor stores
 * each view under a different field name: arrow becomes iconView, buttonContainer becomes
 * contentLayout, header becomes toolbarBinding, map becomes mapBinding, note becomes caption and
 * footer becomes footerBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import shared.ItemViewModel;
import app.payment.methods.RideViewModel;
import summary.RideSummaryViewModel;
import app.surge.SurgeViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
  public ItemViewModel mHeaderModel;
  public HomeViewModel mFooterModel;
  public RideViewModel mListModel;
  public SurgeViewModel mDetailModel;
  public RideSummaryViewModel mContentModel;
  public final ImageView iconView;
  public final LinearLayout contentLayout;
  public final HeaderItemBinding toolbarBinding;
  public final DetailBinding2 mapBinding;
  public final TextView caption;
  public final TippingBaseBinding footerBinding;

  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout buttonContainer, HeaderItemBinding header, DetailBinding2 map,
      TextView note, View statusOverlay, TippingBaseBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = arrow;
    this.contentLayout = buttonContainer;
    this.toolbarBinding = header;
    this.mapBinding = map;
    this.caption = note;
    this.footerBinding = footer;
  }

  public abstract void setHeaderModel(ItemViewModel viewModel);

  public abstract void setListModel(RideViewModel viewModel);

  public abstract void setDetailModel(SurgeViewModel viewModel);

  public abstract void setFooterModel(HomeViewModel viewModel);

  public abstract void setContentModel(RideSummaryViewModel viewModel);
}
