/*
 * Handles the update-info result by launching the update flow only when an update is available and
 * the requested type is allowed, then stores the outcome in the shared state. The state starts as
 * Error, so no available update or a disallowed type both end as Error, and only a started flow
 * gives Success.
 */
package app.splash;

import android.app.Activity;
import android.content.IntentSender;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    /**
     * Holds the update type from AppUpdateCheckAction (1 immediate, 0 flexible), not a request
     * code; the flow's request code is the literal 0.
     */
    public final int requestCode;
    public final AppUpdateManager appUpdateManager;
    public final Activity activity;
    public final MutableState updateSuccessState;

    public AppUpdateSuccessListener(final int requestCode,
                                    final AppUpdateManager appUpdateManager,
                                    final Activity activity,
                                    final MutableState updateSuccessState) {
        this.requestCode = requestCode;
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
        this.updateSuccessState = updateSuccessState;
    }

    @Override
    public final void onSuccess(Object result) {
        int type = this.requestCode;
        AppUpdateManager manager = this.appUpdateManager;
        Activity hostActivity = this.activity;
        MutableState successState = this.updateSuccessState;
        // As registered by AppUpdateCheckAction on the update-info task, the result is the update
        // info.
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        h1.c_2.h(manager, "$appUpdateManager");
        h1.c_2.h(hostActivity, "$activity");
        h1.c_2.h(successState, "$updateSuccessState");
        LoadState state = LoadState.Error;
        // 2: an update is available
        if (updateInfo.updateAvailability() == 2) {
            boolean allowed;
            // Checked with the same options later used to start the flow, so the allowed type and
            // the launched type match.
            if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(type))) {
                allowed = true;
            } else {
                allowed = false;
            }

            if (allowed) {
                try {
                    // The flow's result comes back to the activity under request code 0.
                    manager.startUpdateFlowForResult(updateInfo, hostActivity, AppUpdateOptions.defaultOptions(type), 0);
                } catch (IntentSender.SendIntentException e) {
                    // Kotlin callers see no checked exception here, so the failure still propagates.
                    throw new RuntimeException(e);
                }
                // Reached only if starting the flow did not throw; a wrapped exception leaves the
                // state unset.
                state = LoadState.Success;
            }
        }

        // Example: availability 2 with the type allowed gives Success; any other case keeps Error.
        successState.setValue(state);
    }
}
