/*
 * Lets the user drag the fleet sheet with a finger and passes each event on to a gesture detector.
 * On down it records the touch's screen Y in the fragment's settleOffset and the sheet's current
 * height in startState. On move it sets the height to the start height minus the finger's travel.
 * On up, pointer up or cancel it applies the last position and asks the fragment to animate the
 * sheet to rest. startState and activePointer are IntRef holders, so their values persist between
 * events.
 */
package app.ride.fleetselect;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.DashboardBinding;
import b4.TouchDispatcher;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import kotlin.jvm.internal.Ref.IntRef;

public final class FleetTouchListener implements View.OnTouchListener {
    /**
     * Holds getActionIndex() taken on down; later events update the height only when they match
     * it.
     */
    public final IntRef activePointer;
    public final FleetSelectFragment fragment;
    public final IntRef startState;
    public final TouchDispatcher touchDispatcher;

    public FleetTouchListener(FleetSelectFragment fleetSelectFragment, IntRef intRef, IntRef intRef2, TouchDispatcher touchDispatcher) {
        this.fragment = fleetSelectFragment;
        this.startState = intRef;
        this.activePointer = intRef2;
        this.touchDispatcher = touchDispatcher;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        // While an animation runs, every event is consumed, and none moves the sheet or reaches
        // the detector.
        if (this.fragment.isExpanded) {
            return true;
        }
        int action = 0;
        Integer numValueOf = event == null ? null : Integer.valueOf(event.getAction());
        // Action codes: 0 is ACTION_DOWN, 2 is ACTION_MOVE, 1 is ACTION_UP, 6 is ACTION_POINTER_UP
        // and 3 is ACTION_CANCEL.
        if (numValueOf != null && numValueOf.intValue() == 0) {
            FleetSelectFragment fleetSelectFragment = this.fragment;
            fleetSelectFragment.settleOffset = FleetSelectFragment.getTouchYOnScreen$default(fleetSelectFragment, v, event);
            int sheetHeight = 0;
            DashboardBinding dashboardBinding = this.fragment.binding;
            if (dashboardBinding != null) {
                LinearLayout layout = dashboardBinding.sheetLayout;
                if (layout != null) {
                    // With no binding or layout, the start height stays 0.
                    sheetHeight = layout.getHeight();
                }
            }
            this.startState.element = sheetHeight;
            this.activePointer.element = event.getActionIndex();
        } else if (numValueOf != null && numValueOf.intValue() == 2) {
            if (event.getPointerId(0) == this.activePointer.element) {
                FleetSelectFragment fleetSelectFragment2 = this.fragment;
                int touchY = FleetSelectFragment.getTouchYOnScreen$default(fleetSelectFragment2, v, event);
                // Example: start height 600, down at Y 900, finger now at Y 800 gives 600 - (800 -
                // 900) = 700, so dragging up grows the sheet.
                fleetSelectFragment2.setSheetHeight(this.startState.element - (touchY - fleetSelectFragment2.settleOffset));
            }
        } else {
            // Up, pointer up and cancel let the sheet settle
            if (numValueOf != null && (numValueOf.intValue() == 1 || numValueOf.intValue() == 6)) {
                action = 1;
            }
            if (action != 0 || (numValueOf != null && numValueOf.intValue() == 3)) {
                if (event.getActionIndex() == this.activePointer.element) {
                    FleetSelectFragment fleetSelectFragment3 = this.fragment;
                    fleetSelectFragment3.setSheetHeight(this.startState.element - (FleetSelectFragment.getTouchYOnScreen$default(fleetSelectFragment3, v, event) - fleetSelectFragment3.settleOffset));
                }
                // Called with both arguments null for every up or cancel, even when the pointer
                // check above fails.
                FleetSelectFragment.animateSheet$default(this.fragment, null, null, 3);
            }
        }
        // Every event that passes the isExpanded check is also fed to the detector, so tap and
        // fling detection runs alongside the drag handling.
        if (event != null) {
            ((TouchDispatcher.DetectorImpl) this.touchDispatcher.impl).detector.onTouchEvent(event);
        }
        return true;
    }
}
