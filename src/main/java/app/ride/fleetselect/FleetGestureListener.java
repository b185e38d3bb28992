/*
 * Turns taps and flings on the fleet sheet into sheet animations on the owning fragment. A single
 * tap calls animateSheet$default with Boolean.TRUE and no height. A fling picks a target height
 * from the sign of its vertical velocity, and sheetIndex is passed as that height when opening.
 */
package app.ride.fleetselect;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.analytics.EventTracker;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import h1.Intrinsics;

public final class FleetGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FleetSelectFragment fragment;
    /**
     * Height handed to animateSheet$default when a fling has zero or upward (negative) vertical
     * velocity.
     */
    public final int sheetIndex;

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.h(e, "e");
        FleetSelectFragment.animateSheet$default(this.fragment, null, Boolean.TRUE, 1);
        return true;
    }

    public FleetGestureListener(FleetSelectFragment fleetSelectFragment, int i) {
        this.fragment = fleetSelectFragment;
        this.sheetIndex = i;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.h(e1, "e1");
        Intrinsics.h(e2, "e2");
        FleetSelectFragment fleetSelectFragment;
        int height;
        // A downward fling collapses the sheet, any other opens it
        if (velocityY > 0.0f) {
            fleetSelectFragment = this.fragment;
            height = fleetSelectFragment.collapsedHeight;
        } else {
            // Only the opening direction is reported to the EventTracker.
            EventTracker.instance.track(EventTracker.Action.FleetSelectOpenDrawerAction);
            fleetSelectFragment = this.fragment;
            height = this.sheetIndex;
        }
        // Example: velocityY 1200 animates to collapsedHeight, and velocityY -800 or 0 animates to
        // sheetIndex; returning true marks the fling as consumed.
        FleetSelectFragment.animateSheet$default(fleetSelectFragment, Integer.valueOf(height), null, 2);
        return true;
    }
}
