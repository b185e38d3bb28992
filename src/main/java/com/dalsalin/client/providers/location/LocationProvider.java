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

import f8.d_2;

import o9.h_2;

import kotlin.jvm.internal.Intrinsics;

import s1.SettingsRequestCall;

import app.tasks.LocationResultListener;

import app.ui.PreferencesProvider;

import java.util.ArrayList;

import jm.BaseLocationProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import g.BaseActivity;

/**
 * Process-wide singleton. The b and g lifecycle callbacks set isInForeground, and b also runs at
 * most one pending cancellation.
 */
public final class LocationProvider extends BaseLocationProvider implements DefaultLifecycleObserver {
    public static final LocationProvider instance = new LocationProvider();
    public static final PaymentEvents eventBus = new PaymentEvents();

    public static final long minIntervalMs = 1000L;
    public static final long intervalMs = 5000L;
    public static final long maxWaitMs = 5000L;
    public static final float minDistance = 3f;

    /**
     * Both callbacks are mutable statics, so replacing one changes what every later getter call
     * returns.
     */
    public static Function1<? super Location, Unit> locationCallback = FusedLocationCallback.INSTANCE;
    public static Function1<? super Boolean, Unit> activeCallback = FusedActiveCallback.INSTANCE;
    public static boolean isInForeground = false;
    public static Function0<Unit> pendingCancellation = null;


    static {
        // Runs when the class first loads, after instance and eventBus are set, so the bus has a
        // position before any fix arrives. Failures are only printed, so class loading still
        // succeeds.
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
    public void c(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void b(LifecycleOwner owner) {
        Intrinsics.h(owner, "owner");
        isInForeground = true;
        // Read, run, then clear: a pending action runs once per return to foreground and is
        // dropped afterwards.
        Function0<Unit> unit = pendingCancellation;
        if (unit != null) {
            unit.invoke();
        }

        pendingCancellation = null;
    }

    @Override
    public void g(LifecycleOwner owner) {
        Intrinsics.h(owner, "owner");
        // Only clears the flag; pendingCancellation stays set until the next b call.
        isInForeground = false;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    /**
     * Builds one LocationRequest from the getters and runs a settings check against it. The
     * callback is handed to LocationResultListener together with the activity.
     */
    public final void requestLocationUpdates(BaseActivity activity, Function1<? super Boolean, Unit> callback) {
        LocationRequest locationRequest = new LocationRequest();

        long minInterval = this.getMinIntervalMs();
        LocationRequest.e1(minInterval);
        locationRequest.B = true;
        locationRequest.z = minInterval;
        long maxWaitTime = this.getMaxWaitMs();
        LocationRequest.e1(maxWaitTime);
        locationRequest.F = maxWaitTime;
        locationRequest.d1(this.getMinDistance());
        locationRequest.c1(100);
        ArrayList<LocationRequest> locationRequestList = new ArrayList<LocationRequest>();
        locationRequestList.add(locationRequest);


        d_2<f8.a_2.d_2.c_2> client = new h_2(activity);
        o9.d_2 settingsRequest = new o9.d_2(locationRequestList, false, false, null);

        g8.q_2.a_2 futureBuilder = new g8.q_2.a_2<>();
        futureBuilder.a = new SettingsRequestCall(settingsRequest, 8);
        futureBuilder.d = 2426;

        LocationResultListener listener = new LocationResultListener(callback, activity, 8);
        client.e(0, futureBuilder.a()).b(listener);
    }




    /**
     * Falls back to a fixed position when nothing is stored under LastPosition, so callers never
     * get null.
     */
    public final Position getLastKnownPosition() {
        Position position = (Position) new l_2(PreferencesProvider.getPreferences("prefs", 0,
                "App.instance.getSharedPr…xt.MODE_PRIVATE\n        )")).r("LastPosition", Position.class);
        return position == null ? new Position(44.427144, 26.102612, 0f, 0f, 0f, true) : position;
    }


}
