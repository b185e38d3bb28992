/*
 * Finishes the given context when it is an Activity and does nothing otherwise, as a no-argument
 * callback.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import co.q_2;
import kotlin.Unit;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context context;

    @Override
    public Unit invoke() {
        Context ctx = this.context;
        Activity activity;
        // Only a direct Activity matches; a wrapper around one, or an application context, leaves
        // everything running.
        if (ctx instanceof Activity) {
            activity = (Activity) ctx;
        } else {
            activity = null;
        }

        if (activity != null) {
            activity.finish();
        }

        return q_2.a;
    }

    public FinishActivityAction(Context context) {
        super(0);
        this.context = context;
    }

}
