/*
 * Coroutine body that applies a StartupSettingsResponse. It subscribes any Firestore listeners the
 * settings carry, then dispatches an ApplySettingsAction on SettingsProvider's network bus. The
 * action carries a follow-up lambda that hands the destination suggestions to the pickup source's
 * updateCards, with onError wrapped in RepositoryInitLambda.
 */
package app.payment;

import api.response.StartupSettingsResponse;
import app.booking.state.ApplySettingsAction;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import fentetix.FirestoreListener;

import java.util.List;

@DebugMetadata(c = "com.dalsalin.client.providers.internal.SettingsProvider$getStartupSettings$1$3$1", f = "SettingsProvider.kt", l = {}, m = "invokeSuspend")
public final class StartupSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Must be non-null: invokeSuspend reads it without a check.
    public final StartupSettingsResponse settings;

    public final Function1<Exception, Unit> onError;


    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;
        return ((StartupSettingsCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        List<FirestoreListener> firestoreListeners = settings.getFirestoreListeners();
        // A null list skips subscription entirely; an empty list is still passed to
        // CollectionListenerSetup.subscribe.
        if (firestoreListeners != null) {
            CollectionListenerSetup.subscribe(firestoreListeners);
        }

          SettingsProvider.INSTANCE.getNetworkBus().dispatch(new ApplySettingsAction(
                settings,
                () -> {
                    SettingsProvider.INSTANCE.getPickupSource().updateCards(
                        settings.getDestinationSuggestions(),
                        new RepositoryInitLambda(onError)
                    );
                    return Unit.INSTANCE;
                }));



        return Unit.INSTANCE;
    }

    public StartupSettingsCoroutine(StartupSettingsResponse settings, Function1<? super Exception, Unit> onError, Continuation<? super StartupSettingsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.settings = settings;
        this.onError = (Function1<Exception, Unit>) onError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries settings and onError into the new instance so invoke works on the constructor's
        // values.
        return (Continuation) new StartupSettingsCoroutine(settings, onError, (Continuation) continuation);
    }
}
