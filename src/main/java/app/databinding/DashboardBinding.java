/*
 * Declares typed view references and view-model slots for a dashboard layout that has list,
 * loading, empty and error states. Subclasses receive the views through the constructor, which
 * stores them in final fields. Subclasses also implement the three setters that attach view
 * models. Callers reach child views through these fields instead of looking them up by id.
 * headerBinding is a second binding object nested inside this one, with its own views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.methods.RideViewModel;
import app.payment.methods.PaymentViewModel;
import app.ride.fleetselect.FleetSelectViewModel;
import app.surge.SurgeViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DashboardBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final TextView emptyText;
    public final RelativeLayout emptyOverlay;
    public final LinearLayout bottomBar;
    public final LinearLayout contentContainer;
    public final RelativeLayout loadingOverlay;
    public final RelativeLayout errorOverlay;
    public final Button retryButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView summaryCard;
    public final TextView titleText;
    public final RecyclerView itemsList;
    public final Button actionButton;
    public final DetailBinding2 headerBinding;
    public final ConstraintLayout rootLayout;
    public final LinearLayout footerContainer;
    /** bottomBar (the fleets container), the sheet whose height the fleet screen drags. */
    public final LinearLayout sheetLayout;

    /**
     * These are public view-model slots. Each pairs with an abstract setter below that subclasses
     * implement.
     */
    public FleetSelectViewModel profileViewModel;
    public RideViewModel rideViewModel;
    public SurgeViewModel mapViewModel;

    public abstract void setProfileViewModel(FleetSelectViewModel profileViewModel);

    public abstract void setRideViewModel(PaymentViewModel rideViewModel);

    public abstract void setMapViewModel(SurgeViewModel mapViewModel);

    /**
     * Receives the views in positional order. obj, root and sceneRoot go straight to
     * ViewDataBinding, and most of the other arguments land in the final fields of the same name.
     */
    public DashboardBinding(Object obj, View root, int sceneRoot, Button retryButton, ImageButton backButton, LinearLayout contentContainer, ConstraintLayout rootLayout, RelativeLayout loadingOverlay, RelativeLayout emptyOverlay, RecyclerView itemsList, LinearLayout bottomBar, RelativeLayout errorOverlay, TextView titleText, TextView descriptionText, LinearLayout footerContainer, CardView summaryCard, Button actionButton, DetailBinding2 headerBinding, ShimmerFrameLayout shimmerLayout, TextView emptyText) {
        super(obj, root, sceneRoot);
        this.retryButton = retryButton;
        this.backButton = backButton;
        this.contentContainer = contentContainer;
        this.rootLayout = rootLayout;
        this.loadingOverlay = loadingOverlay;
        this.emptyOverlay = emptyOverlay;
        this.itemsList = itemsList;
        this.bottomBar = bottomBar;
        // bottomBar is stored twice, so both fields refer to one LinearLayout, and a change made
        // through either name affects the same view.
        this.sheetLayout = bottomBar;
        this.errorOverlay = errorOverlay;
        this.titleText = titleText;
        this.footerContainer = footerContainer;
        this.summaryCard = summaryCard;
        this.actionButton = actionButton;
        this.headerBinding = headerBinding;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
    }
}
