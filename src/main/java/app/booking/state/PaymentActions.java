/*
 * Two entry points wrap their arguments in store actions and pass them to the inherited dispatch:
 * updateCards builds a SetCardsAction, and updateProfile builds a SetProfileAction after a null
 * check.
 */
package app.booking.state;

import kotlin.Unit;
import h1.Intrinsics;
import java.util.List;
import actions.ActionDispatcher;
import fentetix.PlaceSuggestion;
import fentetix.UserProfile;
import kotlin.jvm.functions.Function0;

public final class PaymentActions extends ActionDispatcher {
    public final void updateCards(List<PlaceSuggestion> result, Function0<Unit> onComplete) {
        dispatch(new SetCardsAction(result, onComplete));
    }

    public final void updateProfile(UserProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        dispatch(new SetProfileAction(profile));
    }
}
