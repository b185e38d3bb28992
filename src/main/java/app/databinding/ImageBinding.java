/*
 * Declares what a concrete status-image binding fills in: the mapped ImageView and a
 * StatusViewModel, which subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import presentation.StatusViewModel;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public StatusViewModel model;

    public ImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ProgressBar statusImage) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(StatusViewModel statusViewModel);
}
