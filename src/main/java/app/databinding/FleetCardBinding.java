/*
 * Declares the views of a fleet card layout as final fields fixed at construction, including one
 * included IconTextBinding. It also holds two public variables, loadingState and fleetInfo, whose
 * abstract setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import imagebinding.VehicleViewModel;
import fentetix.select.FentetixSelectViewModel;

public abstract class FleetCardBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final ConstraintLayout container;
    public final TextView label;
    public final TextView description;
    public final TextView price;
    public final TextView status;
    public final FrameLayout frame;
    public final ImageButton closeButton;
    public final TextView caption;
    public final LinearLayout footer;
    public final TextView footnote;
    public final IconTextBinding iconText;
    public VehicleViewModel loadingState;
    public FentetixSelectViewModel fleetInfo;

    /**
     * Hands the component object, the root view and the observable field count i to
     * ViewDataBinding, then stores the views; every field is final, so the card's view set cannot
     * change after construction.
     */
    public FleetCardBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, FrameLayout frameLayout, ImageButton imageButton, TextView textView6, LinearLayout linearLayout3, TextView textView7, View view2, LinearLayout linearLayout4, IconTextBinding iconTextBinding) {
        super(obj, view, i);
        this.icon = imageView;
        this.title = textView;
        this.container = constraintLayout;
        this.label = textView2;
        this.description = textView3;
        this.price = textView4;
        this.status = textView5;
        this.frame = frameLayout;
        this.closeButton = imageButton;
        this.caption = textView6;
        this.footer = linearLayout3;
        this.footnote = textView7;
        this.iconText = iconTextBinding;
    }

    /**
     * This class never assigns fleetInfo or loadingState itself; only subclass implementations of
     * these setters can do so.
     */
    public abstract void setFleetInfo(FentetixSelectViewModel micromobitySelectViewModel);

    public abstract void setLoadingState(VehicleViewModel vehicleViewModel);
}
