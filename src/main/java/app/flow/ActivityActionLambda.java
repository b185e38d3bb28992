/*
 * Zero-argument function that, when invoked, calls reset on the bottomSheetController of the
 * activity it was built with, then returns Unit.
 */
package app.flow;

import com.dalsalin.client.ui.main.MainActivity;

public final class ActivityActionLambda extends functional.Lambda implements functions.Function0 {

    public final MainActivity activity;
    public ActivityActionLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.bottomSheetController.reset();
        return core.Unit.INSTANCE;
    }
}
