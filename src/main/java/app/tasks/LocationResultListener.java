package app.tasks;

import android.app.Activity;
import android.content.IntentSender;

import app.ui.RequestCode;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Outcome of the location-settings check: satisfied settings give true; settings the user can
 * change open Play services' dialog (its answer comes back to the activity as
 * RESOLVE_LOCATION_SETTINGS); any other failure gives false.
 */
public final class LocationResultListener implements OnCompleteListener<LocationSettingsResponse> {
    private final Function1<? super Boolean, Unit> callback;
    private final Activity activity;

    public LocationResultListener(Function1<? super Boolean, Unit> callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {
        if (task.isSuccessful()) {
            callback.invoke(true);
            return;
        }
        Exception e = task.getException();
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, RequestCode.RESOLVE_LOCATION_SETTINGS.getIntValue());
                return;
            } catch (IntentSender.SendIntentException ignored) {
                // falls through to false
            }
        }
        callback.invoke(false);
    }
}
