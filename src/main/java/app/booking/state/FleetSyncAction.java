/*
 * With enabled true and a FleetOffer present in PaymentStore.paymentOptions, passes the offer
 * under "fleets" to w, writes a new random UUID to promoCode and, if no timestamp is recorded,
 * dispatches InitFleetCoroutine with the current server-adjusted time. With enabled false, it
 * passes "fleets" to A, clears the last booking payload and dispatches InitFleetCoroutine with 0.
 * Both branches then call FlowController.determineState and the optional callback.
 */
package app.booking.state;

import android.os.SystemClock;

import actions.ActionDispatcher;
import app.booking3.FleetOffer;
import app.flow.FlowController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.payment.SettingsProvider;
import app.ui.PreferencesProvider;
import time.ServerClock;

import java.util.UUID;

public final class FleetSyncAction extends Lambda implements Function0 {

    public final boolean enabled;

    public final BookingActions bookingActions;

    public final Function0<Unit> onDone;

    public FleetSyncAction(boolean enabled, BookingActions bookingActions, Function0<Unit> onDone) {
        super(0);
        this.enabled = enabled;
        this.bookingActions = bookingActions;
        this.onDone = onDone;
    }

    /**
     * For callers that hold the view model's store as an AccountStore; that store is always a
     * BookingActions (BaseViewModel.getAccountStore).
     */
    public FleetSyncAction(boolean enabled, AccountStore accountStore, Function0<Unit> onDone) {
        // Any store that is not a BookingActions makes this cast throw a ClassCastException.
        this(enabled, (BookingActions) accountStore, onDone);
    }

    @Override
    public Object invoke() {
        if (this.enabled) {
            PaymentStore paymentStore = PaymentStore.INSTANCE;
            FleetOffer value = PaymentStore.paymentOptions.d();
            // A missing offer skips the whole enabled branch, but determineState and the callback
            // below still run.
            if (value != null) {
                ActionDispatcher bookingActions = this.bookingActions;
                SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
                new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0,
                        "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).w("fleets", value);
                PaymentStore.promoCode.setValue(UUID.randomUUID().toString());
                Long value2 = PaymentStore.timestamp.d();
                // A null timestamp is treated as 0. The coroutine is therefore started only when
                // no timestamp exists yet, and a nonzero value leaves it alone.
                if (value2 == null) {
                    value2 = 0L;
                }
                if (value2.longValue() == 0L) {
                    // Server-adjusted current time; the device clock is used until the first sync
                    long now = ServerClock.syncElapsedRealtime == 0L ? System.currentTimeMillis()
                            : ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime);
                    // Example: serverTime 1,000,000 recorded at elapsedRealtime 5,000, with
                    // elapsedRealtime now at 8,000, gives now = 1,003,000. elapsedRealtime is used
                    // because it does not jump when the wall clock is changed.
                    bookingActions.dispatch(new InitFleetCoroutine(now, null));
                }
            }
        } else {
            SettingsProvider settingsProvider2 = SettingsProvider.INSTANCE;
            new androidx.appcompat.widget.l_2(PreferencesProvider.getPreferences("prefs", 0,
                    "App.instance.getSharedPr\u2026xt.MODE_PRIVATE\n        )")).A("fleets");
            // The disabled branch starts the fleet coroutine with 0 rather than a clock reading.
            this.bookingActions.clearLastBookingPayload();
            ActionDispatcher bookingActions2 = this.bookingActions;
            bookingActions2.dispatch(new InitFleetCoroutine(0L, null));
        }
        // This runs on both branches, after the dispatch calls and before the callback.
        FlowController.determineState();
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
