package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.dalsalin.client.R;

import no.l_2;

import oo.j_2;

/**
 * Stateless singleton used by showXSell; follows action_to_top_address_fragment with no arguments.
 */
public final class NavigateTopAddressFromDetails extends j_2 implements l_2 {

    public static final NavigateTopAddressFromDetails INSTANCE = new NavigateTopAddressFromDetails();

    @Override
    public Object E(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.e(R.id.action_to_top_address_fragment, null);
        return q_2.a;
    }

    public NavigateTopAddressFromDetails() {
        super(1);
    }
}
