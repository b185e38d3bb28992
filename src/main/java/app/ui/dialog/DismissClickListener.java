/*
 * Supplies shared dialog click listeners whose every branch ends by dismissing the clicked dialog,
 * so all eight instances close their dialog the same way. kind picks the branch; the screen-named
 * branches first read a static value from FentetixActiveBottomFragment, FleetSelectFragment,
 * TourDetailsFragment or ProfileFragment into a local before dismissing.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.dalsalin.client.ui.main.fentetix.flow.active.FentetixActiveBottomFragment;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import com.dalsalin.client.ui.main.ride.options.tour_details.TourDetailsFragment;
import com.dalsalin.client.ui.profile.main_screen.ProfileFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Each static instance keeps one kind for its lifetime and holds no other state, so any number
     * of dialogs can reuse it.
     */
    public static final DismissClickListener plainDismiss = new DismissClickListener(0);
    public static final DismissClickListener plainDismissAlt = new DismissClickListener(1);
    public static final DismissClickListener fentetixDismiss = new DismissClickListener(2);
    public static final DismissClickListener checkedDismiss = new DismissClickListener(3);
    public static final DismissClickListener fleetSelectDismiss = new DismissClickListener(4);
    /** fleetSelectDismiss, under the name the fleet screen's error dialog uses. */
    public static final DismissClickListener INSTANCE = fleetSelectDismiss;
    public static final DismissClickListener tourDetailsDismiss = new DismissClickListener(5);
    public static final DismissClickListener unnamedDismiss = new DismissClickListener(6);
    public static final DismissClickListener profileDismiss = new DismissClickListener(7);
    /**
     * Values 0 to 6 choose their own case; 7 and any other value fall to the default, the
     * ProfileFragment branch.
     */
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            // Kinds 0, 1 and 6 only dismiss, so plainDismiss, plainDismissAlt and unnamedDismiss
            // behave alike.
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                int i2 = FentetixActiveBottomFragment.STATE_INDEX;
                dialogInterface.dismiss();
                return;
            case 3:
                h1.c_2.h(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            case 4:
                int i3 = FleetSelectFragment.NO_FLAGS;
                dialogInterface.dismiss();
                return;
            case 5:
                int i4 = TourDetailsFragment.SCREEN_INDEX;
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            // Reached by kind 7, which is profileDismiss, and by any kind outside 0 to 6.
            default:
                int i5 = ProfileFragment.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
        }
    }
}
