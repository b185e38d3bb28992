/*
 * Declares the fields and constructor shared by bindings for a SearchViewModel layout: a button, a
 * progress bar, a text view, and two nested bindings for trip info and an image list. The
 * constructor stores the views it is given, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import search.SearchViewModel;

public abstract class ViewModelProgressBinding extends ViewDataBinding {

  public SearchViewModel mViewModel;

  public final Button button;
  public final TripInfoBinding tripInfo;
  public final ProgressBar progressBar;
  public final TextView textView;
  public final ImageListBinding imageList;

  public ViewModelProgressBinding(final Object dataBindingComponent, final View root,
      final int localFieldCount, final Button button, final FrameLayout tripInfoLayout,
      final TripInfoBinding tripInfoBinding, final TextView textView,
      final ImageListBinding imageListBinding, final ProgressBar progressBar) {
    // localFieldCount tells ViewDataBinding how many fields the subclass will observe.
    super(dataBindingComponent, root, localFieldCount);
    this.button = button;
    // The nested bindings are stored as given, so tripInfo and imageList belong to the caller that
    // built them.
    this.tripInfo = tripInfoBinding;
    this.textView = textView;
    this.imageList = imageListBinding;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(final SearchViewModel viewModel);
}
