/*
 * Handles a marker object from the map. It looks for an equal marker in the map fragment's marker
 * list and records the value of the selected marker's b() as the selected tag. In two map modes it
 * then builds a Place from the marker position and sends it to OrderActions, together with a
 * callback holding the activity and that place. The method returns true on every path.
 */
package app.flow;

import app.booking.state.OrderActions;
import app.booking.state.OrderStore;
import com.google.android.gms.maps.model.LatLng;
import com.dalsalin.client.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import model.Order;
import model.Place;

import java.util.ArrayList;
import java.util.List;

public final class MarkerClickHandler implements p9.c_2.i_2 {
    public final MainActivity activity;

    public MarkerClickHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean a(r9.f_2 marker) {
        r9.f_2 selected;
        MainActivity mainActivity = this.activity;
        co.m_2 markers = mainActivity.mapFragment.getMarkers();
        // With no marker container nothing is selected, yet true is still returned.
        if (markers != null) {
            List list = (List) markers.z_3;
            if (list != null) {
                ArrayList matches = new ArrayList();
                for (Object next : list) {
                    // Intrinsics.areEqual is a null-safe equals, so matching follows the marker
                    // type's equals method.
                    if (Intrinsics.areEqual(next, marker)) {
                        matches.add(next);
                    }
                }
                selected = (r9.f_2) do_.r_2.T(matches);
            } else {
                selected = null;
            }
            if (selected != null) {
                // The tag is set before the mode check, so it changes in every map mode, not only
                // the two handled below.
                mainActivity.getMarkersViewModel().selectedTag.l(selected.b());
                MapMode mode = MapModeStore.mode.d();
                // A null mode maps to -1, and no case matches it or any table value other than 10
                // and 11.
                switch (mode == null ? -1 : MainActivity.WhenMappings.$EnumSwitchMapping$3[mode.ordinal()]) {
                    case 10: {
                        Order order = OrderStore.selectedOrder.getValue();
                        if (order != null) {
                            LatLng position = marker.a();
                            // The Place comes from h_2.E.j applied to the marker position and the
                            // selected order's region; with no selected order this step is
                            // skipped.
                            Place place = com.google.gson.internal.h_2.E.j(position, order.getRegion());
                            new OrderActions().selectLocation(order, place, new LocationSelectedCallback(mainActivity, place));
                            break;
                        }
                        break;
                    }
                    case 11: {
                        Order order = OrderStore.editedOrder.d();
                        if (order != null) {
                            LatLng position = marker.a();
                            Place place = com.google.gson.internal.h_2.E.j(position, order.getRegion());
                            // Mode 11 works on the edited order instead and calls replaceLocation
                            // rather than selectLocation.
                            new OrderActions().replaceLocation(order, place, new LocationReplacedCallback(mainActivity, place));
                            break;
                        }
                        break;
                    }
                }
            }
        }
        return true;
    }
}
