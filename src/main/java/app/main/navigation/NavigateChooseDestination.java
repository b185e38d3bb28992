package app.main.navigation;

import androidx.navigation.NavController;

import app.ride.pickup.BaseChooseOnMapFragment;

import com.dalsalin.client.R;

import fentetix.Place;

import no.l_2;

import oo.j_2;
import oo.q_2;
import oo.u_2;

/**
 * Opens the destination picker with the place and validity read from the holders when this runs.
 * It passes no full place.
 */
public final class NavigateChooseDestination extends j_2 implements l_2 {

    private final u_2<Place> destinationRef;
    private final q_2 destinationValidRef;

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        BaseChooseOnMapFragment.Companion.navigate(_navController,
                BaseChooseOnMapFragment.FragmentType.Destination,
                destinationRef.f, null,
                destinationValidRef.f,
                false);
        return co.q_2.a;
    }

    public NavigateChooseDestination(u_2<Place> objectRef, q_2 booleanRef) {
        super(1);
        this.destinationRef = objectRef;
        this.destinationValidRef = booleanRef;
    }
}
