package app.splash;

import android.app.Activity;
import android.content.Context;

import runtime.x0_2;

import c9.za_2;

import h9.d4_2;
import h9.s7_2;

import hb.b_2;
import hb.d_2;
import aa.i_2;
import s1.o_2;

import oo.j_2;
import no.a_2;
import co.q_2;

/**
 * Checks for an app update, immediate or flexible, and reports the outcome into
 * updateSuccessState.
 */
public final class AppUpdateCheckAction extends j_2 implements a_2 {
    public final boolean immediate;
    public final Context context;
    public final x0_2<PaymentSystem> updateSuccessState;

    @Override
    public Object f() {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) this.context;
        LayoutMode updateType;
        if (this.immediate) {
            updateType = LayoutMode.Immediate;
        } else {
            updateType = LayoutMode.Flexible;
        }

        x0_2<PaymentSystem> successState = this.updateSuccessState;
        h1.c_2.h(activity, "activity");
        h1.c_2.h(updateType, "updateType");
        h1.c_2.h(successState, "updateSuccessState");
        za_2 component;
        // Lazily create the shared update component
        synchronized (d_2.class) {
            if (d_2.f == null) {
                o_2 builder = new o_2(10, (android.support.v4.media.b_2) null);
                Context applicationContext = activity.getApplicationContext();
                // The application context keeps the cached component from holding this activity;
                // the activity is used only when there is none.
                Context appContext = applicationContext == null ? activity : applicationContext;
                d4_2 contextModule = new d4_2(appContext);
                builder.t = contextModule;
                d_2.f = new za_2(contextModule);
            }
            component = d_2.f;
        }
        b_2 appUpdateManager = (b_2) ((ib.c_2) component.E).zza();
        h1.c_2.g(appUpdateManager, "create(activity)");
        i_2 appUpdateInfo = appUpdateManager.b();
        h1.c_2.g(appUpdateInfo, "appUpdateManager.appUpdateInfo");
        // 1 for an immediate update, 0 for a flexible one
        int appUpdateType = 1;
        switch (updateType) {
            case Immediate:
                break;
            case Flexible:
                appUpdateType = 0;
                break;
            default:
                // Reached only if LayoutMode gains a value not handled here.
                throw new s7_2((android.support.v4.media.b_2) null);
        }

        // Success goes to AppUpdateSuccessListener; failure goes to the second listener, which
        // shares the same state.
        appUpdateInfo.g(new AppUpdateSuccessListener(appUpdateType, appUpdateManager, activity, successState))
                .d(new y.a_2(successState, 17));
        return q_2.a;
    }

    public AppUpdateCheckAction(Context context,
                                boolean immediate,
                                x0_2<PaymentSystem> updateSuccessState) {
        super(0);
        this.context = context;
        this.immediate = immediate;
        this.updateSuccessState = updateSuccessState;
    }

}
