/*
 * Moves a NavController along action_to_tour_details_fragment without arguments; showTourDetails
 * runs it on the full-screen host unless that host is at tourDetailsFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateTourDetails extends Lambda implements Function1 {

    /**
     * Stateless shared instance.
     */
    public static final NavigateTourDetails INSTANCE = new NavigateTourDetails();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_to_tour_details_fragment, null);
        return q_2.a;
    }

    public NavigateTourDetails() {
        super(1);
    }
}
