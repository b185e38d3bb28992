/*
 * One-argument callback that ignores its argument and applies a stored startup response. It first
 * passes the response's profile to the callback, then subscribes to the response's collections if
 * that list is not null. So the profile callback always runs before any collection listener is
 * attached.
 */
package app.payment;

import api.StartupResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.Profile;
import model.SyncCollection;

import java.util.List;

public final class PaymentMethodsSyncLambda extends Lambda implements Function1 {
    public final Function1<Profile, Unit> callback;
    public final StartupResponse response;

    @Override
    public Object invoke(Object value) {
        this.callback.invoke(this.response.getProfile());
        List<SyncCollection> collections = this.response.getCollections();
        if (collections != null) {
            CollectionListenerSetup.subscribe(collections);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public PaymentMethodsSyncLambda(Function1<? super Profile, Unit> callback, StartupResponse response) {
        super(1);
        this.callback = (Function1<Profile, Unit>) (Function1) callback;
        this.response = response;
    }
}
