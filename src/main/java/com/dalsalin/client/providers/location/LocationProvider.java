/*
 * Singleton location source that gives BaseLocationProvider its timing and distance limits and its
 * two callbacks, and records whether a lifecycle owner is resumed. Location and active-state
 * changes reach the static eventBus through the Fused callbacks. Loading the class dispatches the
 * stored or default position once, so subscribers have a value before any fix arrives.
 * requestLocationUpdates only checks the device location settings for a high-accuracy request and
 * passes the outcome to a LocationResultListener.
 */
package com.dalsalin.client.providers.location;

import android.location.Location;

import androidx.appcompat.widget.l_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import com.google.android.gms.location.LocationRequest;

import fentetix.Position;

import app.booking.state.PaymentEvents;
import app.booking.state.SetPaymentMethodAction;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import h1.Intrinsics;

import app.tasks.LocationResultListener;

import app.ui.PreferencesProvider;

import java.util.ArrayList;

import jm.BaseLocationProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;

public final class LocationProvider extends BaseLocationProvider implements DefaultLifecycleObserver {
    public static final LocationProvider instance = new LocationProvider();
    public static final PaymentEvents eventBus = new PaymentEvents();

    /**
     * Values in milliseconds and metres. requestLocationUpdates uses minIntervalMs as the fastest
     * interval, maxWaitMs as the max wait time and minDistance as the smallest displacement.
     */
    public static final long minIntervalMs = 1000L;
    public static final long intervalMs = 5000L;
    public static final long maxWaitMs = 5000L;
    public static final float minDistance = 3f;

    /**
     * These are static and non-final, so another callback can be assigned; the getters cast them
     * to their declared Function1 types.
     */
    public static Function1<? super Location, Unit> locationCallback = FusedLocationCallback.INSTANCE;
    public static Function1<? super Boolean, Unit> activeCallback = FusedActiveCallback.INSTANCE;
    /**
     * Set to true by onResume and to false by onPause of whatever owner this observer is
     * registered with.
     */
    public static boolean isInForeground = false;
    /**
     * An action deferred to the next onResume, which runs it at most once and then drops it.
     */
    public static Function0<Unit> pendingCancellation = null;


    static {
        // This block must stay below the instance and eventBus fields, because static initializers
        // run in textual order; placed earlier, it would dispatch before eventBus exists.
        // Exceptions are caught and printed so that class loading still completes.
        try {
            //emit the last position stored in prefs, or the default one
            Position lastKnownPosition = instance.getLastKnownPosition();
            eventBus.dispatch(new SetPaymentMethodAction(lastKnownPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LocationProvider() {

    }

    @Override
    public long getMinIntervalMs() {
        return minIntervalMs;
    }

    @Override
    public long getIntervalMs() {
        return intervalMs;
    }

    @Override
    public long getMaxWaitMs() {
        return maxWaitMs;
    }

    @Override
    public float getMinDistance() {
        return minDistance;
    }

    @Override
    public Function1<Location, Unit> getLocationCallback() {
        return (Function1<Location, Unit>) locationCallback;
    }

    @Override
    public Function1<Boolean, Unit> getActiveCallback() {
        return (Function1<Boolean, Unit>) activeCallback;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.h(owner, "owner");
        isInForeground = true;
        // The field is nulled only after the call returns. An action that sets a new
        // pendingCancellation while running has it discarded, and one that throws leaves the field
        // set for the next resume.
        Function0<Unit> unit = pendingCancellation;
        if (unit != null) {
            unit.invoke();
        }

        pendingCancellation = null;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.h(owner, "owner");
        isInForeground = false;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    public final void requestLocationUpdates(Activity activity, Function1<? super Boolean, Unit> callback) {
        LocationRequest locationRequest = new LocationRequest();

        long minInterval = this.getMinIntervalMs();
        locationRequest.setFastestInterval(minInterval);
        long maxWaitTime = this.getMaxWaitMs();
        locationRequest.setMaxWaitTime(maxWaitTime);
        locationRequest.setSmallestDisplacement(this.getMinDistance());
        // 100 is the value of LocationRequest.PRIORITY_HIGH_ACCURACY.
        locationRequest.setPriority(100);
        ArrayList<LocationRequest> locationRequestList = new ArrayList<LocationRequest>();
        locationRequestList.add(locationRequest);


        // No updates are subscribed here; the settings-check Task completes into the listener,
        // which holds both the caller's callback and the activity.
        SettingsClient client = LocationServices.getSettingsClient(activity);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestList).build();

        LocationResultListener listener = new LocationResultListener(callback, activity);
        client.checkLocationSettings(settingsRequest).addOnCompleteListener(listener);
    }




    public final Position getLastKnownPosition() {
        Position position = (Position) new l_2(PreferencesProvider.getPreferences("prefs", 0,
                "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )")).r("LastPosition", Position.class);
        // Falls back to a fixed default Position whenever r returns null, so callers, including
        // the static initializer and FusedLocationCallback, never get null.
        return position == null ? new Position(44.427144, 26.102612, 0f, 0f, 0f, true) : position;
    }


}
