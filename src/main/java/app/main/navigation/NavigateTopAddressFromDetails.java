package app.main.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;

import com.dalsalin.client.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton used by showXSell; follows action_to_top_address_fragment with no arguments.
 */
public final class NavigateTopAddressFromDetails extends Lambda implements Function1 {

    public static final NavigateTopAddressFromDetails INSTANCE = new NavigateTopAddressFromDetails();

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;
        _navController.navigate(R.id.action_to_top_address_fragment, null);
        return Unit.INSTANCE;
    }

    public NavigateTopAddressFromDetails() {
        super(1);
    }
}
