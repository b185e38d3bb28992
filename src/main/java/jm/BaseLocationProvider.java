package jm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's location providers. startUpdates delivers position fixes to
 * getLocationCallback() and whether updates run to getActiveCallback(), with the intervals and
 * distance the subclass gives: from Google Play services' fused provider where Play services are
 * installed, otherwise from the platform LocationManager (its last known fix first).
 */
public abstract class BaseLocationProvider {

    /** The fused client of the running updates, or null while none run through Play services. */
    public FusedLocationProviderClient locationClient;

    private LocationManager locationManager;

    private boolean running;

    public final LocationCallback fusedCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            getLocationCallback().invoke(result.getLastLocation());
        }

        @Override
        public void onLocationAvailability(LocationAvailability availability) {
            getActiveCallback().invoke(availability.isLocationAvailable());
        }
    };

    private final LocationListener platformListener = location -> getLocationCallback().invoke(location);

    public abstract long getMinIntervalMs();

    public abstract long getIntervalMs();

    public abstract long getMaxWaitMs();

    public abstract float getMinDistance();

    public abstract Function1<Location, Unit> getLocationCallback();

    public abstract Function1<Boolean, Unit> getActiveCallback();

    /**
     * Starts the updates unless they already run. Without a location permission none start: the
     * active callback gets false and the location callback null, so listeners fall back to the
     * last known position.
     */
    @SuppressLint("MissingPermission")
    public final void startUpdates(Context context) {
        if (running) {
            return;
        }
        if (!mayLocate(context)) {
            getActiveCallback().invoke(false);
            getLocationCallback().invoke(null);
            return;
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            LocationRequest request = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(getIntervalMs())
                    .setFastestInterval(getMinIntervalMs())
                    .setMaxWaitTime(getMaxWaitMs())
                    .setSmallestDisplacement(getMinDistance());
            locationClient = LocationServices.getFusedLocationProviderClient(context);
            locationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    getLocationCallback().invoke(location);
                }
            });
            locationClient.requestLocationUpdates(request, fusedCallback, Looper.getMainLooper());
            running = true;
            getActiveCallback().invoke(true);
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = newestFix(context);
        boolean active = false;
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, getIntervalMs(), getMinDistance(), platformListener, Looper.getMainLooper());
            active = true;
        }
        running = active;
        getActiveCallback().invoke(active);
        // With no provider on, listeners fall back to the last known position as without permission.
        if (last != null || !active) {
            getLocationCallback().invoke(last);
        }
    }

    /**
     * The newest fix the platform's enabled providers hold (what the device last measured, also a
     * fix the running updates held back as coming sooner than their interval), or null without
     * one or without a location permission.
     */
    @SuppressLint("MissingPermission")
    public static Location newestFix(Context context) {
        if (!mayLocate(context)) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Whether the app holds a location permission, fine or coarse. */
    private static boolean mayLocate(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public final void stopUpdates() {
        running = false;
        if (locationClient != null) {
            locationClient.removeLocationUpdates(fusedCallback);
            locationClient = null;
        }
        if (locationManager != null) {
            locationManager.removeUpdates(platformListener);
            locationManager = null;
        }
    }
}
