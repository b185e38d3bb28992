package app.ui.map;

import androidx.core.content.ContextCompat;

import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.flow.FlowState;
import fentetix.CustomArea;
import fentetix.FentetixNoParkingZone;
import fentetix.MicroVehicleOffer;
import fentetix.Place;
import fentetix.Position;
import kotlin.Triple;
import map.MainMap;

/**
 * What the main screen draws on the activity's map besides the camera: the outlines of the custom
 * areas the camera is in (addVehicle/removeVehicle, which take areas), the rental no-parking zones
 * (setRoutes), the pickup and place markers, and the driver's car (moveDriver). Everything is
 * kept here as well, so refresh can draw it again after the map was cleared. Calls made before the
 * map is ready only update what is kept.
 *
 * The activity holds it under the names its helpers use (mapView, mainMap, mapLayer,
 * placesController, pickupController, routeController); the methods below those names hand on to
 * the MapView ones.
 */
public final class MainMapLayer implements MainMap {
    private final MainActivity activity;
    /** The areas shown, each with the lines of its outline. */
    private final Map<CustomArea, List<Polyline>> areas = new LinkedHashMap<>();
    private List<FentetixNoParkingZone> zones = new ArrayList<>();
    private final List<Polyline> zoneLines = new ArrayList<>();
    private Position pickup;
    private Marker pickupMarker;
    private Place pricePlace;
    private Marker priceMarker;

    public MainMapLayer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void addVehicle(CustomArea customArea) {
        if (customArea == null || areas.containsKey(customArea)) {
            return;
        }
        areas.put(customArea, drawPolygon(customArea.getPolygon()));
    }

    @Override
    public void removeVehicle(CustomArea customArea) {
        List<Polyline> lines = areas.remove(customArea);
        if (lines != null) {
            removeLines(lines);
        }
    }

    @Override
    public void clearVehicles() {
        for (List<Polyline> lines : areas.values()) {
            removeLines(lines);
        }
        areas.clear();
    }

    /** The vehicle offers' cluster manager of the activity; null while it has none. */
    @Override
    public ve.c_2<MicroVehicleOffer> getRouteResults() {
        return activity.clusterManager;
    }

    /** This layer draws no offer route (the offer map controller draws none), so there is none. */
    @Override
    public Triple<CustomArea, r9.i_2, List<Marker>> getRouteData() {
        return null;
    }

    @Override
    public void hideMarkers() {
        pickup = null;
        pricePlace = null;
        if (pickupMarker != null) {
            pickupMarker.remove();
            pickupMarker = null;
        }
        if (priceMarker != null) {
            priceMarker.remove();
            priceMarker = null;
        }
    }

    @Override
    public void hideRoutes() {
        zones = new ArrayList<>();
        removeLines(zoneLines);
    }

    /** Draws again everything kept here, for example after GoogleMap.clear(). */
    @Override
    public void refresh() {
        for (Map.Entry<CustomArea, List<Polyline>> entry : areas.entrySet()) {
            removeLines(entry.getValue());
            entry.setValue(drawPolygon(entry.getKey().getPolygon()));
        }
        setRoutes(zones);
        setPickup(pickup);
        showPrice(pricePlace);
        if (driverMarker != null) {
            driverMarker.remove();
            driverMarker = null;
        }
        moveDriver(driver);
    }

    /** The markers of the cars near the pickup (MapVehicle), titled by their pin type. */
    private final List<Marker> vehicleMarkers = new ArrayList<>();

    /** Shows the given cars instead of those shown; null or empty shows none. */
    public void showNearbyVehicles(List<fentetix.MapVehicle> vehicles) {
        for (Marker marker : vehicleMarkers) {
            marker.remove();
        }
        vehicleMarkers.clear();
        GoogleMap map = activity.map;
        if (map == null || vehicles == null) {
            return;
        }
        for (fentetix.MapVehicle vehicle : vehicles) {
            if (vehicle.getPosition() != null) {
                vehicleMarkers.add(map.addMarker(new MarkerOptions().position(vehicle.getPosition().toLatLng()).title(vehicle.getPinType())));
            }
        }
    }

    /** The driver's car: where it last reported itself, and its marker. */
    private Position driver;
    private Marker driverMarker;

    /** Moves the driver's car to the position, showing it first; null removes it. */
    public void moveDriver(Position position) {
        driver = position;
        GoogleMap map = activity.map;
        if (driverMarker != null && position != null && map != null) {
            driverMarker.setPosition(position.toLatLng());
            return;
        }
        if (driverMarker != null) {
            driverMarker.remove();
            driverMarker = null;
        }
        if (map != null && position != null) {
            driverMarker = map.addMarker(new MarkerOptions().position(position.toLatLng()));
        }
    }

    /** A marker at the pickup; null removes it. */
    @Override
    public void setPickup(Position position) {
        pickup = position;
        if (pickupMarker != null) {
            pickupMarker.remove();
            pickupMarker = null;
        }
        GoogleMap map = activity.map;
        if (map != null && position != null) {
            pickupMarker = map.addMarker(new MarkerOptions().position(position.toLatLng()));
        }
    }

    /** Replaces the no-parking zones shown with the given ones; null shows none. */
    @Override
    public void setRoutes(List<FentetixNoParkingZone> list) {
        List<FentetixNoParkingZone> shown = list == null ? new ArrayList<>() : new ArrayList<>(list);
        removeLines(zoneLines);
        zones = shown;
        for (FentetixNoParkingZone zone : shown) {
            zoneLines.addAll(drawPolygon(zone.getPolygon()));
        }
    }

    /**
     * Keeps what the state uses: the areas only while a pickup or destination is chosen on the
     * map, the no-parking zones only in the rental states.
     */
    @Override
    public void setState(FlowState flowState) {
        if (flowState != FlowState.ChoosePickup && flowState != FlowState.ChooseDestination) {
            clearVehicles();
        }
        if (!isRental(flowState)) {
            hideRoutes();
        }
    }

    /** A marker at the place, titled with its name; null removes it. */
    @Override
    public void showPrice(Place place) {
        pricePlace = place;
        if (priceMarker != null) {
            priceMarker.remove();
            priceMarker = null;
        }
        GoogleMap map = activity.map;
        Position location = place == null ? null : place.getLocation();
        if (map != null && location != null) {
            priceMarker = map.addMarker(new MarkerOptions().position(location.toLatLng()).title(place.getName()));
        }
    }

    /** The map draws vehicle offers through the cluster manager; its drags change nothing here. */
    @Override
    public void onItemDragged(MicroVehicleOffer draggedItem, MicroVehicleOffer originalLatLng, LatLng draggedDestinationLocation) {
    }

    @Override
    public void onClusterItemsChanged(MicroVehicleOffer itemSource, List<MicroVehicleOffer> items, boolean clusterChangeSource) {
    }

    /** addVehicle under the name the location controller shows an area by. */
    public void showArea(CustomArea customArea) {
        addVehicle(customArea);
    }

    /** removeVehicle under the name the location controller hides an area by. */
    public void hideArea(CustomArea customArea) {
        removeVehicle(customArea);
    }

    /** setRoutes under the name the navigator shows the rental no-parking zones by. */
    public void setNoParkingZones(List<FentetixNoParkingZone> list) {
        setRoutes(list);
    }

    /** setState under the name the navigator uses. */
    public void setFlowState(FlowState flowState) {
        setState(flowState);
    }

    /** Removes everything this layer draws: areas, no-parking zones and markers. */
    public void reset() {
        clearVehicles();
        hideRoutes();
        hideMarkers();
    }

    /** setPickup under the name the camera reset moves a fallback pickup by. */
    public void setPickupLocation(LatLng latLng) {
        setPickup(latLng == null ? null : new Position(latLng.latitude, latLng.longitude));
    }

    private static boolean isRental(FlowState flowState) {
        if (flowState == null) {
            return false;
        }
        switch (flowState) {
            case Bicycles:
            case Scooters:
            case Rent:
            case FentetixSelect:
            case FentetixReserved:
            case FentetixCanceled:
            case FentetixStarted:
            case FentetixEnded:
            case FentetixDetails:
            case FentetixEnding:
            case FentetixHowToRide:
                return true;
            default:
                return false;
        }
    }

    /** Draws each ring of the polygon as a closed line; nothing while the map is not ready. */
    private List<Polyline> drawPolygon(List<List<Position>> polygon) {
        List<Polyline> lines = new ArrayList<>();
        GoogleMap map = activity.map;
        if (map == null || polygon == null) {
            return lines;
        }
        int color = ContextCompat.getColor(activity, R.color.colorPrimary);
        for (List<Position> ring : polygon) {
            if (ring == null || ring.isEmpty()) {
                continue;
            }
            PolylineOptions options = new PolylineOptions().color(color).width(6f);
            for (Position position : ring) {
                options.add(position.toLatLng());
            }
            options.add(ring.get(0).toLatLng());
            lines.add(map.addPolyline(options));
        }
        return lines;
    }

    private static void removeLines(List<Polyline> lines) {
        for (Polyline line : lines) {
            line.remove();
        }
        lines.clear();
    }
}
