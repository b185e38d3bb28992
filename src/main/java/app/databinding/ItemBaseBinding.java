/*
 * Abstract base for item bindings that stores the views a subclass passes in, each also under a
 * second name. setSummary and setTrip are left for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fentetix.active.FentetixActiveViewModel;
import imagebinding.VehicleViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final ConstraintLayout container;
    public final TextView amount;
    public final TextView label;
    public final ImageButton button;
    public final TextView footnote;
    public final IconTextBinding fentetixIcon;
    /**
     * The names the trip details binding (FentetixDetailBinding) uses for the same views: the
     * favourite button, the header view, the refresh container, the ride title, the price and the
     * included icon row.
     */
    public final ImageButton favorite;
    public final View micHeader;
    public final ConstraintLayout title2;
    public final TextView title3;
    public final TextView title4;
    public final IconTextBinding fentetix;
    /**
     * Public and non-final; this class never assigns them.
     */
    public VehicleViewModel summary;
    public FentetixActiveViewModel trip;

    /**
     * The aliases share objects: imageButton is both button and favorite, constraintLayout both
     * container and title2, textView4 both label and title3, textView3 both amount and title4, and
     * iconTextBinding both fentetixIcon and fentetix. Note that title3 and title4 are crossed
     * relative to label and amount. view2 is kept only as micHeader.
     */
    public ItemBaseBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, TextView textView4, ImageButton imageButton, TextView textView5, View view2, IconTextBinding iconTextBinding) {
        super(obj, view, localFieldCount);
        this.icon = imageView;
        this.subtitle = textView;
        this.title = textView2;
        this.container = constraintLayout;
        this.amount = textView3;
        this.label = textView4;
        this.button = imageButton;
        this.footnote = textView5;
        this.fentetixIcon = iconTextBinding;
        this.favorite = imageButton;
        this.micHeader = view2;
        this.title2 = constraintLayout;
        this.title3 = textView4;
        this.title4 = textView3;
        this.fentetix = iconTextBinding;
    }

    public abstract void setSummary(VehicleViewModel vehicleViewModel);

    public abstract void setTrip(FentetixActiveViewModel fentetixActiveViewModel);
}
