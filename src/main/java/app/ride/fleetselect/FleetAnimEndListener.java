/*
 * Resets the fleet sheet's drag state when a sheet animation finishes and, if the fragment's
 * isCollapsed flag is set, scrolls the fleet list back to the selected offer. It writes isExpanded
 * and settleOffset on the fragment it holds. FleetAnimStartListener sets isExpanded and
 * FleetTouchListener reads it, so this listener pairs with the start listener on the same
 * animator. The other three callbacks do nothing except pass their argument to Intrinsics.h.
 */
package app.ride.fleetselect;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

import app.booking3.FleetOffer;
import app.databinding.DashboardBinding;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import h1.Intrinsics;

public final class FleetAnimEndListener implements Animator.AnimatorListener {
    public final FleetSelectFragment fragment;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        Intrinsics.h(animation, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.h(animation, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        Intrinsics.h(animation, "animator");
    }

    public FleetAnimEndListener(FleetSelectFragment fleetSelectFragment) {
        this.fragment = fleetSelectFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        DashboardBinding dashboardBinding;
        RecyclerView recyclerView;
        Intrinsics.h(animation, "animator");
        FleetSelectFragment fleetSelectFragment = this.fragment;
        // Clearing isExpanded lets FleetTouchListener move the sheet and reach the gesture
        // detector again; until this runs, it consumes every event unhandled.
        fleetSelectFragment.isExpanded = false;
        // Zeroing settleOffset drops the screen Y recorded at the last drag start.
        fleetSelectFragment.settleOffset = 0;
        if (fleetSelectFragment.isCollapsed) {
            FleetOffer fleetOfferD = ((FleetSelectViewModel) fleetSelectFragment.getViewModel()).selectedFleet.getValue();
            // No selected offer means no scroll.
            if (fleetOfferD != null) {
                // The row to scroll to comes from the adapter's position for the selected offer;
                // if binding or its itemsList is null, the scroll is skipped.
                int iIndexOf = this.fragment.fleetAdapter.indexOf(fleetOfferD);
                dashboardBinding = fleetSelectFragment.binding;
                if (dashboardBinding != null && (recyclerView = dashboardBinding.itemsList) != null) {
                    recyclerView.scrollToPosition(iIndexOf);
                }
            }
        }
    }
}
