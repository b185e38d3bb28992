package app.splash;

import android.app.Activity;

import runtime.x0_2;

import aa.f_2;
import hb.a_2;
import hb.b_2;
import hb.c_2;

/**
 * Handles the update-info result: starts the update flow when allowed and reports Success,
 * otherwise Error.
 */
public final class AppUpdateSuccessListener implements f_2 {
    public final int requestCode;
    public final b_2 appUpdateManager;
    public final Activity activity;
    public final x0_2 updateSuccessState;

    public AppUpdateSuccessListener(final int requestCode,
                                    final b_2 appUpdateManager,
                                    final Activity activity,
                                    final x0_2 updateSuccessState) {
        this.requestCode = requestCode;
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
        this.updateSuccessState = updateSuccessState;
    }

    @Override
    public final void onSuccess(Object result) {
        int type = this.requestCode;
        b_2 manager = this.appUpdateManager;
        Activity hostActivity = this.activity;
        x0_2 successState = this.updateSuccessState;
        a_2 updateInfo = (a_2) result;
        h1.c_2.h(manager, "$appUpdateManager");
        h1.c_2.h(hostActivity, "$activity");
        h1.c_2.h(successState, "$updateSuccessState");
        // Error stays when no update is available and when the requested update type is not
        // allowed.
        PaymentSystem state = PaymentSystem.Error;
        // 2: an update is available
        if (updateInfo.a == 2) {
            boolean allowed;
            // A non-null result means this update type can be started for this update.
            if (updateInfo.a(c_2.c(type).a()) != null) {
                allowed = true;
            } else {
                allowed = false;
            }

            if (allowed) {
                manager.a(updateInfo, hostActivity, c_2.c(type).a(), 0);
                state = PaymentSystem.Success;
            }
        }

        successState.setValue(state);
    }
}
