/*
 * Moves a NavController along action_global_priorityBookingFragment without arguments;
 * showPriorityBooking runs it on the full-screen host unless that host is at
 * priorityBookingFragment.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigatePriorityBooking extends Lambda implements Function1 {

    /**
     * Stateless shared instance.
     */
    public static final NavigatePriorityBooking INSTANCE = new NavigatePriorityBooking();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_global_priorityBookingFragment, null);
        return q_2.a;
    }

    public NavigatePriorityBooking() {
        super(1);
    }
}
