package com.dalsalin.client.ui.widgets.map_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.google.android.gms.maps.UiSettings;

import java.util.Objects;

import mapview.MapGestureTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import com.google.android.gms.maps.model.RuntimeRemoteException;


/**
 * Map view that counts the pointers on screen. While more than one pointer is down, the map's
 * gesture setting is switched off and the events go to the scale gesture detector. Once every
 * pointer is up and the setting is off, a task for the map is posted after 50 ms.
 */
public final class SmartyMapView extends MapView {

    public GoogleMap map;

    public SmartyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float minZoom = -1;

    public int pointerCount = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public ScaleGestureDetector scaleGestureDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        GoogleMap map = this.map;
        // Masking drops the pointer index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture resets the count instead of adding to it. This clears any count
                // left over from an earlier gesture.
                pointerCount = 1;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                pointerCount++;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP or CANCEL means the gesture has ended, so the count goes to zero whatever it
                // was.
                pointerCount = 0;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                break;

            default:
                break;
        }

        if (pointerCount > 1) {
            // Runs on every event while two or more pointers are down, clearing pending tasks each
            // time.
            resetGestures();
        }
        else if (pointerCount < 1) {
            if(map != null) {
                UiSettings settings = map.getUiSettings();
                Objects.requireNonNull(settings);
                boolean enabled;
                try {
                    // Keeps the checked RemoteException catch valid.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    enabled = settings.isScrollGesturesEnabled();
                } catch (RemoteException e) {
                    // Wrapped because dispatchTouchEvent cannot throw the checked RemoteException.
                    throw new RuntimeRemoteException(e);
                }
                if (!enabled) {
                    // Posted only when the setting is off. Each release with the setting off
                    // queues one more task, 50 ms later.
                    handler.postDelayed(new MapGestureTask(map, 0), 50L);
                }
            }
        }

        if (pointerCount > 1) {
            // scaleGestureDetector must be set before a second pointer goes down, or this throws
            // NullPointerException.
            return scaleGestureDetector.onTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    public final void resetGestures() {
        GoogleMap map = this.map;
        // Cancels a task posted by an earlier release, so it cannot fire during this multi-touch
        // gesture.
        handler.removeCallbacksAndMessages(null);
        if (map != null) {
            UiSettings settings = map.getUiSettings();
            Objects.requireNonNull(settings);
            boolean enabled;
            try {
                // Keeps the checked RemoteException catch valid.
                if (false) {
                    throw (RemoteException) null;
                }
                enabled = settings.isScrollGesturesEnabled();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            if (enabled) {
                // Switched off only when it is on, so repeated events make no extra call.
                map.getUiSettings().setScrollGesturesEnabled(false);
            }
        }
    }

    public long lastTapTime;
}
