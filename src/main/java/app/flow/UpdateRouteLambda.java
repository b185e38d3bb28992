/*
 * Zero-argument function holding an activity and an optional place. When invoked, it passes the
 * place's getPlace result, or null when no place was given, to the activity's
 * mapActionListener.onPlaceSelected, then returns Unit.
 */
package app.flow;

import com.dalsalin.client.ui.main.MainActivity;

import map.navigation.MapActionListener;
import fentetix.PlaceInCustomArea;

public final class UpdateRouteLambda extends functional.Lambda implements functions.Function0 {
    public final MainActivity activity;
    public final PlaceInCustomArea route;

    public UpdateRouteLambda(MainActivity activity, PlaceInCustomArea route) {
        super(0);
        this.activity = activity;
        this.route = route;
    }

    @Override
    public Object invoke() {
        MapActionListener mapActionListener = this.activity.mapActionListener;
        PlaceInCustomArea route = this.route;
        mapActionListener.onPlaceSelected(route == null ? null : route.getPlace());
        return core.Unit.INSTANCE;
    }
}
