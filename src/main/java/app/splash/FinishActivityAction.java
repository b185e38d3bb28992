package app.splash;

import android.app.Activity;
import android.content.Context;

import oo.j_2;
import no.a_2;
import co.q_2;

public final class FinishActivityAction extends j_2 implements a_2 {
    public final Context context;

    @Override
    public Object f() {
        Context ctx = this.context;
        Activity activity;
        // Only an Activity is finished; any other Context, null included, makes this a no-op.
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
