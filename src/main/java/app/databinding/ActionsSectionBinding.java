/*
 * Abstract base for a section binding that puts two image-and-text child bindings under a status
 * header and carries four bound values; concrete subclasses supply the setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.form.FormViewModel;
import images.ImageModel;
import app.ride.state.EmptyRideState;

public abstract class ActionsSectionBinding extends ViewDataBinding {

    /**
     * The three child bindings are final and are set once by the constructor.
     */
    public final ImageTextBinding firstView;
    public final ImageTextBinding secondView;
    public final StatusHeaderBinding sectionView;
    public ImageModel firstItem;
    public ImageModel secondItem;
    public FormViewModel secondaryModel;
    public EmptyRideState primaryModel;

    public ActionsSectionBinding(Object bindingComponent, View view, int localFieldCount, ImageTextBinding firstView, ImageTextBinding secondView, StatusHeaderBinding sectionView) {
        super(bindingComponent, view, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.sectionView = sectionView;
    }

    public abstract void setFirstItem(ImageModel imageModel);

    public abstract void setSecondItem(ImageModel imageModel);

    /**
     * As the parameter name shows, this setter feeds secondaryModel despite its own name; setMode
     * below likewise feeds primaryModel.
     */
    public abstract void setViewModel(FormViewModel secondaryModel);

    public abstract void setMode(EmptyRideState primaryModel);
}
