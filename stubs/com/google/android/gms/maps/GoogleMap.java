// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// the map of a MapView, kept in memory: camera, markers, polylines, circles, settings and the
// app's listeners. Camera changes apply at once (an animation lands when its duration is over),
// and the camera listeners are told afterwards on the main thread, as the SDK does: started,
// move, then idle. Taps, long presses and drags on the MapView reach the click listeners.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class GoogleMap {
    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    /** The SDK's zoom range for a normal map. */
    private static final float MIN_ZOOM = 2.0f;
    private static final float MAX_ZOOM = 21.0f;
    private static final int DEFAULT_ANIMATION_MS = 300;
    /** How near (in dp) to a marker's position a tap must land to hit it; the topmost, then nearest, wins. */
    private static final float MARKER_TOUCH_DP = 24f;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);
    private float minZoomPreference = MIN_ZOOM;
    private float maxZoomPreference = MAX_ZOOM;
    private boolean myLocationEnabled;
    private Runnable animation;
    private CancelableCallback animationCallback;

    private OnCameraIdleListener onCameraIdle;
    private OnCameraMoveListener onCameraMove;
    private OnCameraMoveStartedListener onCameraMoveStarted;
    private OnMapClickListener onMapClick;
    private OnMapLongClickListener onMapLongClick;
    private OnMarkerClickListener onMarkerClick;
    private OnMarkerDragListener onMarkerDrag;
    private OnInfoWindowClickListener onInfoWindowClick;
    private OnInfoWindowLongClickListener onInfoWindowLongClick;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(View view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), padding,
                view.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition target = update.change.apply(camera, getProjection());
        cancelAnimation();
        setCamera(target);
        handler.post(() -> cameraMoved(REASON_DEVELOPER_ANIMATION, true));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, DEFAULT_ANIMATION_MS, callback);
    }

    /** The camera lands on the target after durationMs; another camera change first cancels it. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        CameraPosition target = update.change.apply(camera, getProjection());
        cancelAnimation();
        handler.post(() -> {
            if (onCameraMoveStarted != null) onCameraMoveStarted.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION);
        });
        animation = () -> {
            animation = null;
            animationCallback = null;
            setCamera(target);
            cameraMoved(0, true);
            if (callback != null) callback.onFinish();
        };
        animationCallback = callback;
        handler.postDelayed(animation, durationMs);
    }

    /** An animation stopped leaves the camera where it was; its callback hears onCancel. */
    public void stopAnimation() {
        if (cancelAnimation()) {
            handler.post(() -> cameraMoved(0, true));
        }
    }

    /** Drops a running animation for another camera change, so no idle is told in between. */
    private boolean cancelAnimation() {
        if (animation == null) {
            return false;
        }
        handler.removeCallbacks(animation);
        CancelableCallback callback = animationCallback;
        animation = null;
        animationCallback = null;
        if (callback != null) callback.onCancel();
        return true;
    }

    public void setMinZoomPreference(float zoom) {
        minZoomPreference = zoom;
        maxZoomPreference = Math.max(maxZoomPreference, zoom);
        setCamera(camera);
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoomPreference = zoom;
        minZoomPreference = Math.min(minZoomPreference, zoom);
        setCamera(camera);
    }

    public void resetMinMaxZoomPreference() {
        minZoomPreference = MIN_ZOOM;
        maxZoomPreference = MAX_ZOOM;
    }

    /** Padding in pixels: the camera target is the centre of the view less the padding. */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    /** As in the SDK, the my-location layer needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        view.invalidate();
    }

    /** The markers on the map, as a person sees them drawn (the stand-in's own, for the host). */
    public List<Marker> drawnMarkers() {
        return new ArrayList<>(markers);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * The my-location layer's fix: the SDK takes it from its own location source; the host has
     * no Play services, so the stand-in reads the platform LocationManager's newest last fix.
     * Null while the layer is off or no provider has a fix.
     */
    @SuppressWarnings("MissingPermission")
    public Location getMyLocation() {
        if (!myLocationEnabled) {
            return null;
        }
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view::invalidate);
        if (marker.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, view::invalidate);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles, view::invalidate);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    /** Removes every marker, polyline and circle. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
        polylines.clear();
        circles.clear();
        view.invalidate();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdle = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMove = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStarted = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClick = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClick = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDrag = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClick = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        onInfoWindowLongClick = listener;
    }

    /** Kept for the SDK's contract; the stand-in draws no info windows, so it is not asked. */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The stand-in has nothing to load: the callback runs on the main thread straight away. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) handler.post(callback::onMapLoaded);
    }

    private void setCamera(CameraPosition target) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM,
                Math.max(minZoomPreference, Math.min(maxZoomPreference, target.zoom))));
        camera = new CameraPosition(target.target, zoom, target.tilt, target.bearing);
        view.invalidate();
    }

    /** Tells the camera listeners; reason 0 means the start was told already. */
    void cameraMoved(int startReason, boolean idle) {
        if (startReason != 0 && onCameraMoveStarted != null) onCameraMoveStarted.onCameraMoveStarted(startReason);
        if (onCameraMove != null) onCameraMove.onCameraMove();
        if (idle && onCameraIdle != null) onCameraIdle.onCameraIdle();
    }

    /** A finger drag by (dx, dy) pixels moves the camera the opposite way. */
    void drag(float dx, float dy, boolean first) {
        if (first) cancelAnimation();
        Projection projection = getProjection();
        setCamera(new CameraPosition(projection.locationAt(projection.centerX + dx, projection.centerY + dy),
                camera.zoom, camera.tilt, camera.bearing));
        cameraMoved(first ? REASON_GESTURE : 0, false);
    }

    void cameraIdle() {
        if (onCameraIdle != null) onCameraIdle.onCameraIdle();
    }

    /**
     * A tap on a marker goes to the marker click listener; without one, or when it returns false,
     * the camera centres on the marker and its info window opens if it has a title. A tap elsewhere
     * closes info windows and goes to the map click listener.
     */
    void tap(float x, float y) {
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (onMarkerClick == null || !onMarkerClick.onMarkerClick(marker)) {
                if (marker.getTitle() != null) marker.showInfoWindow();
                animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
            }
            return;
        }
        for (Marker m : markers) m.hideInfoWindow();
        if (onMapClick != null) onMapClick.onMapClick(getProjection().locationAt(x, y));
    }

    void longPress(float x, float y) {
        if (onMapLongClick != null) onMapLongClick.onMapLongClick(getProjection().locationAt(x, y));
    }

    private Marker markerAt(float x, float y) {
        Projection projection = getProjection();
        float reach = MARKER_TOUCH_DP * projection.density;
        Marker hit = null;
        double hitDistance = 0;
        for (Marker marker : markers) {
            Point p = projection.toScreenLocation(marker.getPosition());
            double distance = Math.hypot(p.x - x, p.y - y);
            if (marker.isVisible() && distance <= reach && (hit == null || marker.getZIndex() > hit.getZIndex()
                    || marker.getZIndex() == hit.getZIndex() && distance < hitDistance)) {
                hit = marker;
                hitDistance = distance;
            }
        }
        return hit;
    }

    void draw(Canvas canvas) {
        Projection projection = getProjection();
        for (Circle circle : circles) circle.draw(canvas, projection);
        for (Polyline polyline : polylines) polyline.draw(canvas, projection);
        List<Marker> byZ = new ArrayList<>(markers);
        byZ.sort(Comparator.comparingDouble(Marker::getZIndex));
        for (Marker marker : byZ) marker.draw(canvas, projection);
        // The my-location layer: a blue dot in a white ring at the device's fix.
        Location me = getMyLocation();
        if (me != null) {
            Point p = projection.toScreenLocation(new LatLng(me.getLatitude(), me.getLongitude()));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 9 * projection.density, paint);
            paint.setColor(Color.rgb(66, 133, 244));
            canvas.drawCircle(p.x, p.y, 6 * projection.density, paint);
        }
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
