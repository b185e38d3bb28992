/*
 * Marks the fleet sheet as animating when its animation starts, by setting the fragment's
 * isExpanded flag. FleetTouchListener checks that flag to ignore touches, and FleetAnimEndListener
 * clears it. The other callbacks only pass their argument to Intrinsics.h.
 */
package app.ride.fleetselect;

import android.animation.Animator;

import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import h1.Intrinsics;

public final class FleetAnimStartListener implements Animator.AnimatorListener {
    public final FleetSelectFragment fragment;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        Intrinsics.h(animation, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        Intrinsics.h(animation, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.h(animation, "animator");
    }

    public FleetAnimStartListener(FleetSelectFragment fleetSelectFragment) {
        this.fragment = fleetSelectFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        Intrinsics.h(animation, "animator");
        // Set at the start, so touches that arrive while the sheet animates are consumed without
        // moving it.
        this.fragment.isExpanded = true;
    }
}
