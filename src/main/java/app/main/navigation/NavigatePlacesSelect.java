/*
 * Moves a NavController along action_to_places_select_fragment without arguments; showPlacesSelect
 * runs it on the full-screen host unless that host is at placesSelectFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigatePlacesSelect extends Lambda implements Function1 {

    /**
     * Stateless shared instance.
     */
    public static final NavigatePlacesSelect INSTANCE = new NavigatePlacesSelect();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_to_places_select_fragment, null);
        return q_2.a;
    }

    public NavigatePlacesSelect() {
        super(1);
    }
}
