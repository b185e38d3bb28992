/*
 * Opens the choose-on-map screen in Destination mode on the bottom host, using the destination and
 * validity that showChooseDestination gathered.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import app.ride.pickup.BaseChooseOnMapFragment;

import com.dalsalin.client.R;

import fentetix.Place;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NavigateChooseDestination extends Lambda implements Function1 {

    /**
     * Both holders are read when invoke runs, not when the object is built, so the values seen are
     * the ones set by the lookup.
     */
    private final Ref.ObjectRef<Place> destinationRef;
    private final Ref.BooleanRef destinationValidRef;

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        BaseChooseOnMapFragment.Companion.navigate(_navController,
                BaseChooseOnMapFragment.FragmentType.Destination,
                destinationRef.element, null,
                destinationValidRef.element,
                false);
        return co.q_2.a;
    }

    public NavigateChooseDestination(Ref.ObjectRef<Place> objectRef, Ref.BooleanRef booleanRef) {
        super(1);
        this.destinationRef = objectRef;
        this.destinationValidRef = booleanRef;
    }
}
