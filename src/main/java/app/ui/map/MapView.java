/*
 * Declares the map surface operations used by the controller: per-CustomArea add and remove,
 * clearing, hiding markers and routes, refresh, and setting pickup, routes, flow state and price.
 * It also exposes route results and route data and extends ClusterItemListener.
 */
package app.ui.map;

import app.flow.FlowState;
import fentetix.CustomArea;
import fentetix.MicroVehicleOffer;
import fentetix.FentetixNoParkingZone;
import fentetix.Place;
import fentetix.Position;

import com.google.android.gms.maps.model.Marker;

import java.util.List;

import kotlin.Triple;

import mapcluster.ClusterItemListener;

public interface MapView extends ClusterItemListener {
    /**
     * updateForState calls this for areas that pass h and calls removeVehicle for the rest.
     */
    void addVehicle(CustomArea customArea);

    void clearVehicles();

    ve.c_2<MicroVehicleOffer> getRouteResults();

    Triple<CustomArea, r9.i_2, List<Marker>> getRouteData();

    void hideMarkers();

    void hideRoutes();

    void refresh();

    void removeVehicle(CustomArea customArea);

    void setPickup(Position position);

    void setRoutes(List<FentetixNoParkingZone> list);

    void setState(FlowState flowState);

    void showPrice(Place place);
}
