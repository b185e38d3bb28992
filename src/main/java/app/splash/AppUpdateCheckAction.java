/*
 * Starts an in-app update check through the Play Core update API when invoked. It builds a manager
 * for the host activity, asks asynchronously for update info and returns at once.
 * AppUpdateSuccessListener then decides whether to launch the flow, and the shared
 * updateSuccessState receives Success or Error from one of the two listeners.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import co.q_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final boolean immediate;
    public final Context context;
    /**
     * Written later from the task listeners, never from invoke itself.
     */
    public final MutableState<LoadState> updateSuccessState;

    @Override
    public Unit invoke() {
        // Precondition: context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) this.context;
        LayoutMode updateType;
        // Example: immediate false gives Flexible, which maps to type 0 below.
        if (this.immediate) {
            updateType = LayoutMode.Immediate;
        } else {
            updateType = LayoutMode.Flexible;
        }

        MutableState<LoadState> successState = this.updateSuccessState;
        h1.c_2.h(activity, "activity");
        h1.c_2.h(updateType, "updateType");
        h1.c_2.h(successState, "updateSuccessState");
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        h1.c_2.g(appUpdateManager, "create(activity)");
        Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();
        h1.c_2.g(appUpdateInfo, "appUpdateManager.appUpdateInfo");
        // 1 for an immediate update, 0 for a flexible one
        int appUpdateType = 1;
        switch (updateType) {
            case Immediate:
                break;
            case Flexible:
                appUpdateType = 0;
                break;
            // Any LayoutMode value other than these two throws instead of picking a type.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The listeners run when the task completes, after invoke has returned; a failed lookup
        // records Error.
        appUpdateInfo.addOnSuccessListener(new AppUpdateSuccessListener(appUpdateType, appUpdateManager, activity, successState))
                .addOnFailureListener(e -> successState.setValue(LoadState.Error));
        return q_2.a;
    }

    public AppUpdateCheckAction(Context context,
                                boolean immediate,
                                MutableState<LoadState> updateSuccessState) {
        super(0);
        this.context = context;
        this.immediate = immediate;
        this.updateSuccessState = updateSuccessState;
    }

}
