/*
 * Abstract data-binding base for a list-row layout with an image, an icon, an arrow, a title and a
 * subtitle under a constraint root, plus a RideViewModel slot whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.methods.RideViewModel;

public abstract class ImageListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public RideViewModel mViewModel;

    /**
     * Views arrive positionally in this order, and the stored ones go into final fields, so they
     * cannot be replaced after construction.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView title
        , android.widget.ImageView icon
        , android.widget.TextView subtitle
        , android.widget.ImageView arrow
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View symmetricalDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.arrow = arrow;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable RideViewModel viewModel);
}
