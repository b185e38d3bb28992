/*
 * No-argument callback that starts the foreground service's SearchRide action from the activity
 * that owns the given actions. The actions must be a MainActivity.RideActionsImpl, because invoke
 * casts them to reach that activity. BaseRideActions hands it to a fleet sync after a token
 * refresh succeeds.
 */
package app.ride.actions;

import kotlin.Unit;

import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchRideAction extends Lambda implements Function0 {
        public final BaseRideActions actions;

        public SearchRideAction(BaseRideActions actions) {
            super(0);
            this.actions = actions;
        }

        @Override
        public Object invoke() {
            ForegroundService.Launcher launcher = ForegroundService.launcher;
            MainActivity activity = ((MainActivity.RideActionsImpl) actions).this$0;
            launcher.start(activity, ForegroundService.ServiceAction.SearchRide);
            return Unit.INSTANCE;
        }
    }
