/*
 * Abstract binding base that keeps a text label and one icon image from a layout and declares a
 * VehicleViewModel variable set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import imagebinding.VehicleViewModel;

public abstract class IconTextBinding2 extends ViewDataBinding {


  public final TextView textLabel;
  public final ImageView iconView;


  /**
   * The LinearLayout and the handler icon are accepted but not stored; only the text and the first
   * ImageView become fields.
   */
  public IconTextBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TextView, LinearLayout LinearLayout,
      ImageView ImageView, ImageView handlerIcon) {
    super(_bindingComponent, _root, _localFieldCount);

    this.textLabel = TextView;

    this.iconView = ImageView;

  }

  public imagebinding.VehicleViewModel viewModel;
  public abstract void setViewModel(VehicleViewModel ViewModel);


}
