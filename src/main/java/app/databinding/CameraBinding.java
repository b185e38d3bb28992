/*
 * Abstract data-binding base exposing three image views and a camera PreviewView, plus a
 * RideStartViewModel variable set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ride.RideStartViewModel;

public abstract class CameraBinding extends ViewDataBinding {


  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final PreviewView previewView;

  /**
   * The two text views and the card container are accepted but not stored, so only the images and
   * the preview surface are reachable from this binding.
   */
  public CameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Image1, ImageView Image2,
      ImageView Image3, TextView Textview1, TextView Textview2,
      PreviewView ViewFinder, CardView Container) {
    super(_bindingComponent, _root, _localFieldCount);

    this.imageOne = Image1;

    this.imageTwo = Image2;

    this.imageThree = Image3;

    this.previewView = ViewFinder;

  }

  public app.ride.RideStartViewModel viewModel;
  public abstract void setViewModel(RideStartViewModel ViewModel);


}
